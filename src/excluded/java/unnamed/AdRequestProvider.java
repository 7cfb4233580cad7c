/*
 * Builds an ad source on demand: type 0 preloads an app-open ad and any other type preloads a
 * rewarded ad. Each call reads the context holder directly and fetches config and loader afresh
 * from their suppliers. It then reads the current settings either as a snapshot or under the store
 * lock, as a flag chooses. It preloads only when the format's preload limit flag is above zero
 * and, if the requires-setting flag is on, settings.enabled is true. Otherwise it returns
 * FlagResult(false, 4).
 */
package unnamed;

import android.content.Context;

public final class AdRequestProvider implements Factory2 {
   public final ValueSupplier4 configProvider;
   public final ValueSupplier4 loaderProvider;
   /**
    * Chooses the ad format in createAd: 0 means app-open, and every other value, such as 1 or 5,
    * means rewarded.
    */
   public final byte type;
   public final InstanceHolder contextHolder;

   public AdRequestProvider(InstanceHolder contextHolder, DelegateSupplier configProvider, DelegateSupplier loaderProvider, byte type) {
      this.type = type;
      this.contextHolder = contextHolder;
      this.configProvider = configProvider;
      this.loaderProvider = loaderProvider;
   }

   /**
    * The two branches differ only in the preload limit flag they check and the nnf format they
    * pass to preload.
    */
   public final AdSource createAd() {
      switch (this.type) {
         case 0: {
            Context context = (Context)this.contextHolder.value;
            ResultHolder2 config = (ResultHolder2)this.configProvider.get();
            AdPreloader preloader = (AdPreloader)this.loaderProvider.get();
            BooleanFlag snapshotFlag = FlagKeys.USE_SETTINGS_SNAPSHOT;
            AppServices services = AppServices.INSTANCE;
            AdSettings settings;
            // With the snapshot flag on, a snapshot of the current store is used. Otherwise the
            // store's settings reference is read while holding its lock.
            if ((Boolean)services.flags.get(snapshotFlag)) {
               settings = AppTime.INSTANCE.client.current().snapshot();
            } else {
               SettingsStore store = AppTime.INSTANCE.client.current();
               synchronized(store.lock) {
                  settings = store.settings;
               }
            }

            boolean enabled = settings.enabled;
            // For example, an app-open limit of 0 returns the fallback at once. A limit of 2 with
            // requires-setting on and enabled false also falls back. A limit of 2 with
            // requires-setting off preloads.
            if ((Integer)services.flags.get(FlagKeys.APP_OPEN_PRELOAD_LIMIT) > 0 && (!(Boolean)services.flags.get(FlagKeys.PRELOAD_REQUIRES_SETTING) || enabled)) {
               mcf collector = new mcf();
               PreloadResult result = preloader.preload(nnf.AppOpen, context, config, new CallbackWrapper(collector, (byte)14));
               AdRequestHandle request = result.request;
               SchedulerHandle scheduler;
               // The result bundles a FlagResult(false, 4), the same value as the fallback, with
               // the preload request bound to SchedulerHub.DEFAULT. It also carries the preload
               // callback and the handle cast from the request's config, and uses the same default
               // scheduler again.
               return new ArticleState(new MultiTypeHolder3(new FlagResult(false, (byte)4)), new TaggedHolder3(request, scheduler = SchedulerHub.DEFAULT), result.callback, ((PreloadConfig)request.config).handle, scheduler);
            }

            return new FlagResult(false, (byte)4);
         }
         default: {
            Context context = (Context)this.contextHolder.value;
            ResultHolder2 config = (ResultHolder2)this.configProvider.get();
            AdPreloader preloader = (AdPreloader)this.loaderProvider.get();
            BooleanFlag snapshotFlag = FlagKeys.USE_SETTINGS_SNAPSHOT;
            AppServices services = AppServices.INSTANCE;
            AdSettings settings;
            if ((Boolean)services.flags.get(snapshotFlag)) {
               settings = AppTime.INSTANCE.client.current().snapshot();
            } else {
               SettingsStore store = AppTime.INSTANCE.client.current();
               synchronized(store.lock) {
                  settings = store.settings;
               }
            }

            boolean enabled = settings.enabled;
            // Same gate as the app-open branch, but using the rewarded preload limit flag.
            if ((Integer)services.flags.get(FlagKeys.REWARDED_PRELOAD_LIMIT) > 0 && (!(Boolean)services.flags.get(FlagKeys.PRELOAD_REQUIRES_SETTING) || enabled)) {
               mcf collector = new mcf();
               PreloadResult result = preloader.preload(nnf.Rewarded, context, config, new CallbackWrapper(collector, (byte)14));
               AdRequestHandle request = result.request;
               SchedulerHandle scheduler;
               return new ArticleState(new MultiTypeHolder3(new FlagResult(false, (byte)4)), new TaggedHolder3(request, scheduler = SchedulerHub.DEFAULT), result.callback, ((PreloadConfig)request.config).handle, scheduler);
            }

            return new FlagResult(false, (byte)4);
         }
      }
   }

   @Override
   public final Object get() {
      // Both cases call createAd, which does its own switch on type.
      switch (this.type) {
         case 0:
            return this.createAd();
         default:
            return this.createAd();
      }
   }
}
