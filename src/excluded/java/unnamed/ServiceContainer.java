/*
 * Holds a program-wide set of services. Values passed to the constructor are stored as they are, a
 * few objects are built eagerly, and most services are Kotlin Lazy values whose initializers
 * receive this container and run on first access. Each getter unwraps one lazy and casts it to its
 * service type, so the first call builds the service and later calls return the same object.
 * access$createCompletable attaches error reporting tied to this container to a Completable and
 * then turns any error into normal completion.
 */
package unnamed;

import android.content.Context;

import com.welredor.android.common.room.WelredorDb;

import java.util.List;

import kotlin.Lazy;
import retrofit2.Retrofit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;

public final class ServiceContainer {
    public final String apiKey;
    public final Context context;
    public final Retrofit retrofit;
    public final Retrofit secondaryRetrofit;
    public final Retrofit analyticsRetrofit;
    public final Retrofit.Builder retrofitBuilder;
    public final com.squareup.moshi.d moshi;
    public final EventBusContract configProvider;
    public final DeviceTypeResolver sessionService;
    public final NetworkMonitor sessionStore;
    public final SymbolTable configStateManager;
    public final WelredorDb database;
    public final SymbolTable connectionStateManager;
    public final List interceptors;
    public final EventLogger eventLogger;
    public final StateStore stateStore;
    public final Dispatcher dispatchers;
    public final DispatcherContract tokenProvider;
    public final PlaybackState2 exoPlayer;
    public final ItemRepository timeProvider;
    public final CoroutineScope networkMonitor;
    public final ConfigProvider config;
    /**
     * Each Lazy below is made with LazyKt.lazy, whose default mode synchronizes initialization, so
     * concurrent first readers share one built value.
     */
    public final Lazy userIdProvider;
    public final Lazy lifecycleService;
    public final Lazy scope;
    public final Lazy sourceRepository;
    public final Lazy sourceService;
    public final Lazy aamEventsClient;
    public final Lazy persistence;
    public final Lazy scheduler;
    public final Lazy scheduler2;
    public final Lazy cacheService;
    public final Lazy engine;
    public final Lazy callbacks;
    public final Lazy secondsProvider;
    public final Lazy lazyDefault;
    public final Lazy mainScheduler;
    public final Lazy storageService;
    public final Lazy consentService;
    public final Lazy configService;
    /**
     * Created eagerly rather than lazily, and it starts with no value.
     */
    public final io.reactivex.subjects.BehaviorSubject lifecycle;
    public final Lazy requestQueue;
    public final Lazy secondaryApi;
    public final Lazy job;
    public final Lazy deviceInfo2;
    public final Lazy engine2;
    public final Lazy ioScheduler;
    public final Lazy deviceInfo;
    public final Lazy fullUrl;
    public final Lazy deviceInfo3;
    public final Lazy config2;
    public final Lazy metricsTracker;
    /**
     * Built eagerly in the constructor from the database's DAO.
     */
    public final SubscriptionHolder triggeredEvents;
    public final Lazy key;


    public ServiceContainer(
            String apiKey,
            Context context,
            Retrofit retrofit,
            Retrofit secondaryRetrofit,
            Retrofit analyticsRetrofit,
            Retrofit.Builder builder,
            com.squareup.moshi.d completeConfig,
            EventBus eventBus,
            LazyHolder4 userId,
            DeviceTypeResolver sessionState,
            NetworkMonitor sessionId,
            SymbolTable configStateManager,
            WelredorDb networkObservableProvider,
            SymbolTable connectionStateManager,
            List store,
            Logger2 scope,
            HttpErrorHandler observer,
            Dispatcher secondsProvider,
            Dispatcher cryptoService,
            PlaybackState2 callbacks,
            ItemRepository engine,
            ConfigProvider mainScheduler
    ) {
        // Parameters map to fields through these assignments, not by name: eventBus becomes
        // configProvider, store becomes interceptors, secondsProvider becomes dispatchers and
        // mainScheduler becomes networkMonitor.
        this.apiKey = apiKey;
        this.context = context;
        this.retrofit = retrofit;
        this.secondaryRetrofit = secondaryRetrofit;
        this.analyticsRetrofit = analyticsRetrofit;
        this.retrofitBuilder = builder;
        this.moshi = completeConfig;
        this.configProvider = eventBus;
        this.sessionService = sessionState;
        this.sessionStore = sessionId;
        this.configStateManager = configStateManager;
        this.database = networkObservableProvider;
        this.connectionStateManager = connectionStateManager;
        this.interceptors = store;
        this.eventLogger = scope;
        this.stateStore = observer;
        this.dispatchers = secondsProvider;
        this.tokenProvider = cryptoService;
        this.exoPlayer = callbacks;
        this.timeProvider = engine;
        this.networkMonitor = mainScheduler;
        BackgroundDispatcher backgroundDispatcher = DispatcherProvider.background;
        // The retry handler is tied to the job of the injected mainScheduler scope's context, and
        // config is built eagerly on the background dispatcher combined with that handler.
        ConfigStore configStore = JobUtils.jobOf(mainScheduler.coroutineContext);
        NeverRetryHandler neverRetryHandler = new NeverRetryHandler(configStore);
        this.config = Activity2.create(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(backgroundDispatcher, neverRetryHandler));
        // Initializers receive this during construction but run only on the first getValue, when
        // every field assigned in this constructor is already set. Reading one of these lazies
        // inside the constructor would run its initializer against a container that is only partly
        // built.
        this.userIdProvider = LazyKt.lazy(new UserIdProviderInitializer(this));
        this.lifecycleService = LazyKt.lazy(new LifecycleServiceInitializer(this));
        this.scope = LazyKt.lazy(new ScopeInitializer(this));
        this.sourceRepository = LazyKt.lazy(new SourceRepositoryInitializer(this));
        this.sourceService = LazyKt.lazy(new SourceServiceInitializer(this));
        this.aamEventsClient = LazyKt.lazy(new AamEventsClientInitializer(this));
        this.persistence = LazyKt.lazy(new PersistenceInitializer(this));
        this.scheduler = LazyKt.lazy(new SchedulerInitializer(this));
        this.scheduler2 = LazyKt.lazy(new Scheduler2Initializer(this));
        this.cacheService = LazyKt.lazy(new CacheServiceInitializer(this));
        this.engine = LazyKt.lazy(new EngineInitializer(this));
        this.callbacks = LazyKt.lazy(new CallbacksInitializer(this));
        this.secondsProvider = LazyKt.lazy(new SecondsProviderInitializer(this));
        this.lazyDefault = LazyKt.lazy(new LazyDefaultInitializer(this));
        // Unlike the other lazies, this initializer is the shared ObjectFactory.INSTANCE and does
        // not receive the container.
        this.mainScheduler = LazyKt.lazy(ObjectFactory.INSTANCE);
        this.storageService = LazyKt.lazy(new StorageServiceInitializer(this));
        this.consentService = LazyKt.lazy(new ConsentServiceInitializer(this));
        this.configService = LazyKt.lazy(new ConfigServiceInitializer(this));
        this.lifecycle = io.reactivex.subjects.BehaviorSubject.create();
        this.requestQueue = LazyKt.lazy(new RequestQueueInitializer(this));
        this.secondaryApi = LazyKt.lazy(new SecondaryApiInitializer(this));
        this.job = LazyKt.lazy(new JobInitializer(this));
        this.deviceInfo2 = LazyKt.lazy(new DeviceInfo2Initializer(this));
        this.engine2 = LazyKt.lazy(new Engine2Initializer(this));
        this.ioScheduler = LazyKt.lazy(new IoSchedulerInitializer(this));
        this.deviceInfo = LazyKt.lazy(new DeviceInfoInitializer(this));
        this.fullUrl = LazyKt.lazy(new FullUrlInitializer(this));
        this.deviceInfo3 = LazyKt.lazy(new DeviceInfo3Initializer(this));
        this.config2 = LazyKt.lazy(new Config2Initializer(this));
        this.metricsTracker = LazyKt.lazy(new MetricsTrackerInitializer(this));
        Object companion = SubscriptionHolder.Companion;
        StorageDao storageDao = networkObservableProvider.y();
        TaskPriority taskPriority = TaskPriority.INSTANCE;
        // Here scope is the Logger2 constructor parameter, which shadows the Lazy field also named
        // scope; the same object was stored as eventLogger above.
        this.triggeredEvents = new SubscriptionHolder(storageDao, scope);
        this.key = LazyKt.lazy(new KeyInitializer(this));
    }

    public static final io.reactivex.Completable access$createCompletable(io.reactivex.Completable source, ServiceContainer serviceContainer, String str) {
        // The ContainerLambda captures this container and the string, wrapped in a LambdaConsumer
        // that doOnError calls for an error before onErrorComplete replaces that error with
        // completion. Subscribers to the returned Completable therefore never receive an error.
        ContainerLambda containerLambda = new ContainerLambda(serviceContainer, str, (byte) 18);
        LambdaConsumer lambdaConsumer = new LambdaConsumer(containerLambda, (byte) 20);
        io.reactivex.Completable jVar = source.doOnError(lambdaConsumer);
        return jVar.onErrorComplete();
    }

    /**
     * Each getter calls getValue, which builds the service on first use, and then casts the
     * result; if the initializer returns a different type, the call fails with ClassCastException.
     */
    public final SchedulerService getScheduler2() {
        return (SchedulerService) this.scheduler2.getValue();
    }

    public final com.welredor.android.metrics.MetricsComponent getCacheService() {
        return (com.welredor.android.metrics.MetricsComponent) this.cacheService.getValue();
    }

    public final EventsClient getAamEventsClient() {
        return (EventsClient) this.aamEventsClient.getValue();
    }

    /**
     * The sourceService lazy is read as a UserIdProvider, so its initializer's result must be of
     * that type.
     */
    public final UserIdProvider getSourceService() {
        return (UserIdProvider) this.sourceService.getValue();
    }
}
