/*
 * Describes the media selector source: a fixed client info and agent string built at class load,
 * and an endpoint chosen from a feature toggle.
 */
package unnamed;

public final class MediaSelectorConfig2 implements MediaSource3 {
   public static final ImageSource2 CLIENT_INFO;
   public static final String USER_AGENT;
   public final CookieManagerWrapper settings;

   static {
      // Built once and shared by every instance through getSource.
      ImageSource2 source = new ImageSource2(false, (byte) 6);
      source.mediaSet = "mobile-phone-main";
      CLIENT_INFO = source;
      // Taken from PlayerConfig's text once, at class load, so later changes to it are not seen.
      USER_AGENT = PlayerConfig.INSTANCE.toString();
   }

   public MediaSelectorConfig2(CookieManagerWrapper settings) {
      this.settings = settings;
   }

   @Override
   public final ImageSource2 getSource() {
      return CLIENT_INFO;
   }

   @Override
   public final String getName() {
      return USER_AGENT;
   }

   @Override
   public final String getTag() {
      // Returns the test endpoint when the "Test Media Selector" toggle is on, otherwise the live
      // one; getDisplayName always returns the live one.
      if (((FeatureToggles) this.settings.toggles).isEnabled("Test Media Selector")) {
         return "https://open.test.media-host.example/mediaselector/6/select";
      }

      return "https://open.live.media-host.example/mediaselector/6/select";
   }

   @Override
   public final String getDisplayName() {
      return "https://open.live.media-host.example/mediaselector/6/select";
   }

   @Override
   public final StyleOptions getOptions() {
      // Returns a new StyleOptions on each call.
      return new StyleOptions();
   }
}
