/*
 * Holds eleven dependency objects as one value with final fields and hand-written equals, hashCode
 * and toString. The navigator, watchlist, launch context and reactions members are compared with
 * equals, while the seven provider members are compared by reference. Two instances holding equal
 * but distinct provider objects are therefore unequal. All three methods visit the fields in
 * constructor-parameter order, which differs from the order the fields are declared in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PortraitShortFormVideoDependencies {
   public final ConfigurationProvider configurationProvider;
   public final ServiceProvider echoAnalyticsGatewayProvider;
   public final ExperimentsServiceProvider experimentsServiceProvider;
   public final LaunchContext launchContext;
   public final MonitoringClientProvider monitoringClientProvider;
   public final Function1 navigator;
   public final PlaybackPagesProvider playbackPagesDataSourceProvider;
   public final PlayerProvider playerProvider;
   public final ServiceProvider preferencesDataStoreProvider;
   public final Function0 reactionsServiceProvider;
   public final Function0 watchlistDataSourceProvider;

   /**
    * This instance's navigator, watchlist, launch context and reactions fields must be non-null,
    * because equals calls methods on them. Fields are compared in constructor order and the method
    * stops at the first mismatch. A null or differently typed argument fails the instanceof test
    * and returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other instanceof PortraitShortFormVideoDependencies) {
         PortraitShortFormVideoDependencies that = (PortraitShortFormVideoDependencies)other;
         if(this.navigator.equals(that.navigator)) {
            // Reference comparison means two separately created but otherwise identical providers
            // make the instances unequal. hashCode stays consistent with this, since the same
            // reference always gives the same hash code.
            if(this.echoAnalyticsGatewayProvider != that.echoAnalyticsGatewayProvider) {
               return false;
            }

            if(this.configurationProvider != that.configurationProvider) {
               return false;
            }

            if(this.playbackPagesDataSourceProvider != that.playbackPagesDataSourceProvider) {
               return false;
            }

            if(this.preferencesDataStoreProvider != that.preferencesDataStoreProvider) {
               return false;
            }

            if(this.watchlistDataSourceProvider.equals(that.watchlistDataSourceProvider)) {
               if(this.playerProvider != that.playerProvider) {
                  return false;
               }

               if(this.monitoringClientProvider != that.monitoringClientProvider) {
                  return false;
               }

               // The last field, experimentsServiceProvider, is also compared by reference, and
               // its result is the answer once every earlier field has matched.
               if(this.launchContext.equals(that.launchContext) && this.reactionsServiceProvider.equals(that.reactionsServiceProvider)) {
                  return this.experimentsServiceProvider == that.experimentsServiceProvider;
               }
            }
         }
      }

      return false;
   }

   /**
    * Combines the field hashes as h = h * 31 + next in constructor order, wrapping on int
    * overflow. For example, with navigator hashing to 2 and echoAnalyticsGatewayProvider to 3, the
    * running value is 2 * 31 + 3 = 65 before the third field. Any null field throws
    * NullPointerException here. Adding a field means updating equals, hashCode and toString
    * together.
    */
   @Override
   public final int hashCode() {
      return (((((((((this.navigator.hashCode() * 31 + this.echoAnalyticsGatewayProvider.hashCode()) * 31 + this.configurationProvider.hashCode()) * 31 + this.playbackPagesDataSourceProvider.hashCode()) * 31 + this.preferencesDataStoreProvider.hashCode()) * 31 + this.watchlistDataSourceProvider.hashCode()) * 31 + this.playerProvider.hashCode()) * 31 + this.monitoringClientProvider.hashCode()) * 31 + this.launchContext.hashCode()) * 31 + this.reactionsServiceProvider.hashCode()) * 31 + this.experimentsServiceProvider.hashCode();
   }

   /**
    * Produces PortraitShortFormVideoDependencies(navigator=..., echoAnalyticsGatewayProvider=...,
    * ..., experimentsServiceProvider=...). Each value is written by StringBuilder.append, which
    * renders null as the text null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PortraitShortFormVideoDependencies(navigator=");
      builder.append(this.navigator);
      builder.append(", echoAnalyticsGatewayProvider=");
      builder.append(this.echoAnalyticsGatewayProvider);
      builder.append(", configurationProvider=");
      builder.append(this.configurationProvider);
      builder.append(", playbackPagesDataSourceProvider=");
      builder.append(this.playbackPagesDataSourceProvider);
      builder.append(", preferencesDataStoreProvider=");
      builder.append(this.preferencesDataStoreProvider);
      builder.append(", watchlistDataSourceProvider=");
      builder.append(this.watchlistDataSourceProvider);
      builder.append(", playerProvider=");
      builder.append(this.playerProvider);
      builder.append(", monitoringClientProvider=");
      builder.append(this.monitoringClientProvider);
      builder.append(", launchContext=");
      builder.append(this.launchContext);
      builder.append(", reactionsServiceProvider=");
      builder.append(this.reactionsServiceProvider);
      builder.append(", experimentsServiceProvider=");
      builder.append(this.experimentsServiceProvider);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Stores the arguments as given, with no null checks. A null argument therefore fails only
    * later: in hashCode for any field, or in equals for one of the four fields compared with
    * equals.
    */
   public PortraitShortFormVideoDependencies(Function1 navigator, ServiceProvider echoAnalyticsGatewayProvider, ConfigurationProvider configurationProvider, PlaybackPagesProvider playbackPagesDataSourceProvider, ServiceProvider preferencesDataStoreProvider, Function0 watchlistDataSourceProvider, PlayerProvider playerProvider, MonitoringClientProvider monitoringClientProvider, LaunchContext launchContext, Function0 reactionsServiceProvider, ExperimentsServiceProvider experimentsServiceProvider) {
      this.navigator = navigator;
      this.echoAnalyticsGatewayProvider = echoAnalyticsGatewayProvider;
      this.configurationProvider = configurationProvider;
      this.playbackPagesDataSourceProvider = playbackPagesDataSourceProvider;
      this.preferencesDataStoreProvider = preferencesDataStoreProvider;
      this.watchlistDataSourceProvider = watchlistDataSourceProvider;
      this.playerProvider = playerProvider;
      this.monitoringClientProvider = monitoringClientProvider;
      this.launchContext = launchContext;
      this.reactionsServiceProvider = reactionsServiceProvider;
      this.experimentsServiceProvider = experimentsServiceProvider;
   }
}
