/*
 * Builds a new ServiceComponent on every get call by taking one value from each stored provider or
 * module, in the order the component's constructor expects. Most dependencies are resolved right
 * away. Config, storage, network, clock and metrics are instead wrapped into Lazy values through
 * LazyProviderAdapter and are not resolved here. The context factory's Context and source name are
 * combined into a NamedContext. Several fields are declared as general supplier types but are cast
 * back to the concrete module types the constructor received.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import kotlin.Lazy;

// Resolves its dependencies and assembles a ServiceComponent.
public final class ServiceFactory3 implements Factory2 {

    public final ClientModule app;
    public final ValueSupplier4 executor;
    public final SettingsModule settings;
    public final Factory2 installer;
    public final CacheModule cache;
    public final ValueSupplier4 scheduler;
    public final ValueSupplier4 logger;
    public final LazyProvider2 config;
    public final LazyProvider2 storage;
    public final LazyProvider2 network;
    public final LazyProvider2 clock;
    public final LazyProvider2 metrics;
    public final ComponentFactory context;
    public final ValueSupplier4 dispatcher;
    public final ValueSupplier4 options;
    public final ValueSupplier4 policy;
    public final LazyProvider2 idProvider;
    public final LazyProvider2 sessionState;
    public final ValueSupplier4 tracker;

    /**
     * logger, options and policy are received as LoggerModule, OptionsModule and ContextSupplier,
     * and get casts them back to exactly those types.
     */
    public ServiceFactory3(ClientModule app, LazyProvider2 executor, SettingsModule settings, Factory2 installer, CacheModule cache, ValueSupplier4 scheduler, LoggerModule logger, LazyProvider2 config, LazyProvider2 storage, LazyProvider2 network, LazyProvider2 clock, LazyProvider2 metrics, ComponentFactory context, LazyProvider2 dispatcher, OptionsModule options, ContextSupplier policy, LazyProvider2 idProvider, LazyProvider2 sessionState, LazyProvider2 tracker) {
        this.app = app;
        this.executor = executor;
        this.settings = settings;
        this.installer = installer;
        this.cache = cache;
        this.scheduler = scheduler;
        this.logger = logger;
        this.config = config;
        this.storage = storage;
        this.network = network;
        this.clock = clock;
        this.metrics = metrics;
        this.context = context;
        this.dispatcher = dispatcher;
        this.options = options;
        this.policy = policy;
        this.idProvider = idProvider;
        this.sessionState = sessionState;
        this.tracker = tracker;
    }

    @Override
    public final Object get() {

        ContentClient contentClient = app.getClient();

        Executor executorValue = (Executor) executor.get();

        ServiceSettings settingsValue = settings.getSettings();

        ServiceInstaller installerValue = (ServiceInstaller) installer.get();

        ServiceCache cacheValue = cache.getCache();

        TaskScheduler schedulerValue = (TaskScheduler) scheduler.get();

        // The logger is read directly from the LoggerModule's component instead of through a
        // supplier call, and the next line requires it to be non-null.
        ServiceLogger loggerValue = (ServiceLogger) ((LoggerModule) logger).component.logger;

        TextFieldComposables.requireNonNullReturn(loggerValue);

        // These five providers are wrapped rather than called, so no config, storage, network,
        // clock or metrics value is produced during get.
        Lazy lazyA = LazyProvider2.of(new LazyProviderAdapter(config, (byte) 2));

        Lazy lazyB = LazyProvider2.of(new LazyProviderAdapter(storage, (byte) 2));

        Lazy lazyC = LazyProvider2.of(new LazyProviderAdapter(network, (byte) 2));

        Lazy lazyD = LazyProvider2.of(new LazyProviderAdapter(clock, (byte) 2));

        Lazy lazyE = LazyProvider2.of(new LazyProviderAdapter(metrics, (byte) 2));

        ComponentFactory factory = this.context;

        // The factory's providers are cast to ContextSupplier and SourceProvider, so any other
        // implementation there fails with ClassCastException.
        Context context = ((ContextSupplier) factory.contextProvider).getContext();

        String name = ((SourceProvider) factory.sourceProvider).getSource().name;

        NamedContext namedContext = new NamedContext(context, name);

        EventDispatcher dispatcherValue = (EventDispatcher) dispatcher.get();

        ServiceOptions optionsValue = ((OptionsModule) options).getOptions();

        // policy yields its own Context, which is passed separately from namedContext.
        Context policyContext = ((ContextSupplier) policy).getContext();

        IdProvider idProviderValue = (IdProvider) idProvider.get();

        DelegatingListener sessionStateValue = (DelegatingListener) sessionState.get();

        EventTracker trackerValue = (EventTracker) tracker.get();

        return new ServiceComponent(contentClient, executorValue, settingsValue, installerValue, cacheValue, schedulerValue, loggerValue, lazyA, lazyB, lazyC, lazyD, lazyE, namedContext, dispatcherValue, optionsValue, policyContext, idProviderValue, sessionStateValue, trackerValue);
    }
}
