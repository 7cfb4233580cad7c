/*
 * A multi-purpose dependency factory: the kind byte picks which object create builds, and the two
 * providers are cast to whatever types that kind needs. Most kinds take a Context, payload or
 * service from contextProvider and a second input from sourceProvider. Several kinds also read
 * process-wide state, namely SchedulerHub.scheduler, the ad settings source and the config
 * registry, so that state must be set up before create is called for those kinds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each instance is bound to a single kind at construction, so one factory always builds the same
 * kind of object.
 */
public final class ComponentFactory implements Factory2 {
    public final byte kind;
    /**
     * Declared as ValueSupplier4, but create casts it to ContextSupplier, PayloadSource or a
     * result type depending on kind; a provider whose type does not match the cast for its kind
     * fails with ClassCastException.
     */
    public final ValueSupplier4 contextProvider;
    public final ValueSupplier4 sourceProvider;

    public ComponentFactory(ValueSupplier4 contextProvider,
                            ValueSupplier4 sourceProvider,
                            byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Wires a mode-0 ConfigBuilder from the context, the current ad settings and the executor
     * supplied by sourceProvider; create uses it for kind 9.
     */
    public ConfigBuilder createConfigBuilder() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) sourceProvider.get();
        ConfigBuilder configBuilder = new ConfigBuilder((byte) 0);
        configBuilder.context = context;
        configBuilder.settings = AdMobConfig.INSTANCE.settingsSource.getSettings();
        configBuilder.executor = scheduledExecutorService;
        return configBuilder;
    }

    /**
     * Identical to createConfigBuilder except that the builder is created with mode byte 1; create
     * uses it for kind 10.
     */
    public ConfigBuilder createAlternateConfigBuilder() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) sourceProvider.get();
        ConfigBuilder configBuilder = new ConfigBuilder((byte) 1);
        configBuilder.context = context;
        configBuilder.settings = AdMobConfig.INSTANCE.settingsSource.getSettings();
        configBuilder.executor = scheduledExecutorService;
        return configBuilder;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        ValueSupplier4 sourceProvider = this.sourceProvider;
        ValueSupplier4 contextProvider = this.contextProvider;
        switch (kind) {
            case 0:
                // Kinds 0, 2 and 3 build the same ManagedFactory from the context and the
                // payload's token.
                return new ManagedFactory(((ContextSupplier) contextProvider).getContext(), ((PayloadSource) sourceProvider).payload().token);
            case 1:
                return new CoreService((CoreClient) contextProvider.get(), ((PayloadSource) sourceProvider).payload());
            case 2:
                return new ManagedFactory(((ContextSupplier) contextProvider).getContext(), ((PayloadSource) sourceProvider).payload().token);
            case 3:
                return new ManagedFactory(((ContextSupplier) contextProvider).getContext(), ((PayloadSource) sourceProvider).payload().token);
            case 4:
                ConnectionPool connectionPool = (ConnectionPool) contextProvider.get();
                RemoteStore remoteStore = (RemoteStore) sourceProvider.get();
                // Kinds 4, 7, 12, 16 and 18 read the shared scheduler and pass it through
                // checkNotNull, so it has to be set before those kinds are created.
                Scheduler scheduler = SchedulerHub.scheduler;
                TextFieldComposables.checkNotNull(scheduler);
                return new SyncWorker(connectionPool, remoteStore, scheduler);
            case 5:
                CacheLoader cacheLoader = (CacheLoader) contextProvider.get();
                CacheWriter cacheWriter = (CacheWriter) sourceProvider.get();
                return new CacheManager(cacheLoader, cacheWriter);
            case 6:
                return new ModuleHolder((ModuleFactory) contextProvider.get(), (AppModule) sourceProvider.get());
            case 7:
                SpeedControlTask speedControlTask = (SpeedControlTask) contextProvider.get();
                Context context = ((ContextSupplier) sourceProvider).getContext();
                Scheduler scheduler2 = SchedulerHub.scheduler;
                TextFieldComposables.checkNotNull(scheduler2);
                // Kind 7 does not return a built object. It submits a TaskWrapper for the
                // speed-control task to the scheduler and returns the resulting future.
                ExecutableFuture submit = scheduler2.submit(new TaskWrapper((byte) 12, speedControlTask, context, false));
                TextFieldComposables.checkNotNull(submit);
                return submit;
            case 8:
                return new ClientHolder(((ContextSupplier) contextProvider).getContext(), (ClientConfig) sourceProvider.get());
            case 9:
                return createConfigBuilder();
            case 10:
                return createAlternateConfigBuilder();
            case 11:
                return new ResourceHolder((RemoteStore) contextProvider.get(), ((PayloadSource) sourceProvider).payload(), (byte) 0);
            case 12:
                Scheduler scheduler5 = SchedulerHub.scheduler;
                TextFieldComposables.checkNotNull(scheduler5);
                PayloadData payloadData = ((PayloadSource) contextProvider).payload();
                BinderHolder binderHolder = (BinderHolder) sourceProvider.get();
                return new ReleaseHolder(scheduler5, payloadData, (byte) 0);
            case 13:
                AuthClient authClient = (AuthClient) contextProvider.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) sourceProvider.get();
                ConfigKey configKey = ConfigKeys.timeoutKey;
                // The timeout value is looked up in the registry map and unboxed; if the key has
                // no entry, the unboxing of null throws NullPointerException.
                return new DelayedTask(authClient, ((Integer) ConfigRegistry.INSTANCE.values.get(configKey)).intValue(), scheduledExecutorService);
            case 14:
                AuthClient authClient2 = (AuthClient) contextProvider.get();
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) sourceProvider.get();
                ConfigKey configKey2 = ConfigKeys.retryKey;
                // Kind 14 matches kind 13 except that it reads the retry key.
                return new DelayedTask(authClient2, ((Integer) ConfigRegistry.INSTANCE.values.get(configKey2)).intValue(), scheduledExecutorService2);
            case 15:
                // Kinds 11, 15, 16 and 17 all build ResourceHolder through different constructors,
                // and the trailing byte (0, 3 or 6) selects the holder's mode.
                return new ResourceHolder(((ContextSupplier) contextProvider).getContext(), (Intent) sourceProvider.get(), (byte) 3);
            case 16:
                Scheduler scheduler3 = SchedulerHub.scheduler;
                TextFieldComposables.checkNotNull(scheduler3);
                Context context2 = ((ContextSupplier) contextProvider).getContext();
                Set set = (Set) sourceProvider.get();
                return new ResourceHolder(scheduler3, context2, set);
            case 17:
                return new ResourceHolder((String) contextProvider.get(), (String) sourceProvider.get(), (byte) 6);
            case 18:
                ClientConfig clientConfig = (ClientConfig) contextProvider.get();
                Scheduler scheduler4 = SchedulerHub.scheduler;
                TextFieldComposables.checkNotNull(scheduler4);
                return new ScheduledHolder(clientConfig, scheduler4, ((ContextSupplier) sourceProvider).getContext(), (byte) 1);
            case 19:
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) contextProvider.get();
                ((ContextSupplier) sourceProvider).getContext();
                return new SchedulerPool(scheduledExecutorService3, (byte) 6);
            case 20:
                return new SessionProvider(((ContextSupplier) contextProvider).getContext(), ((SettingsProviderAdapter) sourceProvider).get());
            // Every kind outside 0 to 20 falls through to this ad request handler.
            default:
                return new AdRequestHandler(((ContextSupplier) contextProvider).getContext(), (AdRequestBatcher) sourceProvider.get());
        }
    }
}
