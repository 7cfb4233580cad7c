/*
 * Builds one of two objects on each get(), and the constructor used fixes the tag that picks the
 * branch. The constructor taking a ProviderHolder sets tag 0: get() pulls a context, package name,
 * settings snapshot, token and name from the suppliers and returns a TaskBuilder holding an
 * AppLaunchController configured from the settings. The other constructor sets tag 1: get()
 * returns a SchedulerTask wired with the SchedulerHub callback, an executor, an app name, a
 * context, a payload and an app module. Each call asks the suppliers again, so nothing is cached
 * here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigProvider implements Factory2 {
   /**
    * Set only by the constructors, to 0 or 1; any value other than 0 takes the SchedulerTask
    * branch.
    */
   public final byte tag;
   public final ValueSupplier4 firstSupplier;
   public final ValueSupplier4 secondSupplier;
   public final LazyProvider2 lazySupplier;
   public final ValueSupplier4 fourthSupplier;
   public final ValueSupplier4 fifthSupplier;

   public ConfigProvider(LazyProvider2 firstSupplier, ValueSupplier4 secondSupplier, LazyProvider2 lazySupplier, PayloadSupplier fourthSupplier, MetadataProvider fifthSupplier) {
      this.tag = 1;
      this.firstSupplier = firstSupplier;
      this.secondSupplier = secondSupplier;
      this.lazySupplier = lazySupplier;
      this.fourthSupplier = fourthSupplier;
      this.fifthSupplier = fifthSupplier;
   }

   @Override
   public final Object get() {
      byte tag = this.tag;
      ValueSupplier4 fifth = this.fifthSupplier;
      ValueSupplier4 fourth = this.fourthSupplier;
      LazyProvider2 lazy = this.lazySupplier;
      ValueSupplier4 second = this.secondSupplier;
      ValueSupplier4 first = this.firstSupplier;
      switch (tag) {
      case 0: {
         // Tag 0 needs first to be a ContextSupplier, the holder's provider to be one too, and
         // fourth to be a SettingsProvider; other types fail these casts with ClassCastException.
         Context context = ((ContextSupplier) first).getContext();
         String packageName = ((ContextSupplier) ((ProviderHolder) second).provider).getContext().getPackageName();
         TextFieldComposables.requireNonNullReturn(packageName);
         SettingsSnapshot settings = ((SettingsProvider) fourth).current();
         TokenData token = (TokenData) fifth.get();
         String name = (String) lazy.get();
         TaskBuilder taskBuilder = new TaskBuilder(new ContextCallback(context, (byte) 8));
         DelegatingBase builder = ConfigMessage.newBuilder();
         int pollInterval = settings.pollInterval;
         // copyOnWrite comes before each write to builder.instance; keep the pair together when
         // adding fields.
         builder.copyOnWrite();
         ((ConfigMessage) builder.instance).setPollInterval(pollInterval);
         int retryCount = settings.retryCount;
         builder.copyOnWrite();
         ((ConfigMessage) builder.instance).setRetryCount(retryCount);
         // Maps the flag to an int: enabled gives 0, disabled gives 2.
         int enabledState = true != settings.enabled ? 2 : 0;
         builder.copyOnWrite();
         ((ConfigMessage) builder.instance).setEnabledState(enabledState);
         ConfigMessage config = (ConfigMessage) builder.build();
         taskBuilder.add(new AppLaunchController(token, config, name, packageName));
         return taskBuilder;
      }
      default: {
         PayloadCallback callback = SchedulerHub.instance;
         TextFieldComposables.requireNonNullReturn(callback);
         ScheduledExecutorService executorService = (ScheduledExecutorService) first.get();
         String appName = (String) second.get();
         Context context = (Context) lazy.get();
         PayloadData payload = ((PayloadSupplier) fourth).payload();
         AppModule appModule = (AppModule) fifth.get();
         return new SchedulerTask(callback, executorService, appName, context, payload, appModule);
      }
      }
   }

   public ConfigProvider(ValueSupplier4 firstSupplier, ProviderHolder secondSupplier, ValueSupplier4 fourthSupplier, ValueSupplier4 fifthSupplier, LazyProvider2 lazySupplier) {
      this.tag = 0;
      this.firstSupplier = firstSupplier;
      this.secondSupplier = secondSupplier;
      this.fourthSupplier = fourthSupplier;
      this.fifthSupplier = fifthSupplier;
      this.lazySupplier = lazySupplier;
   }
}
