/*
 * Builds a fully wired QueryManager from a ServiceContainer when invoked as a no-argument
 * function. It reads shared services, database DAOs and Lazy values from the container and builds
 * the query processors, identity tracker, state calculator, state syncer, legacy migrator and
 * network client. Several of these are wired to each other and to stores keyed by fixed strings.
 * Lazy values return the same instance on every getValue, so repeated reads of the adapter
 * factory, cache and connectivity holder share one object. Invoking it also subscribes to the
 * state calculator's subject, so each call wires a new pipeline.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.common.room.WelredorDb;
import com.welredor.android.engine.model.QueryState$EventSyncQueryState;
import com.welredor.android.identify.api.IdentifyApi;
import com.welredor.android.state.PersistedState;
import com.welredor.android.state.api.QueryStateApi;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

public final class QueryStateComponentFactory extends Lambda implements Function0 {
    public final ServiceContainer components;

    public QueryStateComponentFactory(ServiceContainer welredorComponents) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.components = welredorComponents;
    }

    @Override
    public final Object invoke() {
        ServiceContainer welredorComponents = this.components;
        WelredorDb persistentStorageDatabase = welredorComponents.database;
        // The same DAO feeds the query processors, the state subscription callback and the final
        // manager.
        QueryDao standardQueryDao = persistentStorageDatabase.A();
        EventFactory eventFactory = welredorComponents.eventFactory();
        Dispatcher dispatcher = welredorComponents.dispatcher;
        ResourceProvider resourceProvider = welredorComponents.resourceProvider;
        FollowState followExternalStoreComponentFactory = welredorComponents.followState;
        Lazy connectivityLazy = welredorComponents.connectivityHolder;
        // Forces the lazy connectivity holder now; it is read again below to get its status
        // observable.
        ConnectivityHolder connectivityHolder = (ConnectivityHolder) connectivityLazy.getValue();
        EventQueue eventsQueueStore = welredorComponents.eventsQueue;
        QueryProcessors commonQueryProcessors = new QueryProcessors(
                standardQueryDao,
                eventFactory,
                dispatcher,
                resourceProvider,
                followExternalStoreComponentFactory,
                connectivityHolder,
                eventsQueueStore
        );

        Lazy adapterLazy = welredorComponents.storeAdapterFactory;
        StoreAdapterFactory adapter = (StoreAdapterFactory) adapterLazy.getValue();
        Class<Map> mapClass = Map.class;
        Class<Pair> pairClass = Pair.class;
        GenericType eventSyncType = TypeBuilder.parameterized(mapClass, String.class, QueryState$EventSyncQueryState.class);
        // The adapter for a string paired with a map of event-sync query states is requested but
        // not kept.
        adapter.adapter(TypeBuilder.parameterized(pairClass, String.class, eventSyncType));
        Retrofit retrofit = welredorComponents.retrofit;
        IdentifyApi identifyApi = retrofit.create(IdentifyApi.class);
        AnnotationStore annotationStore = persistentStorageDatabase.y();
        SdkMetrics sdkMetrics = welredorComponents.sdkMetrics();
        SdkLogger logger = welredorComponents.logger;
        EventQueue eventsQueueStore2 = welredorComponents.eventsQueue;
        NetworkErrorHandler errorHandler = welredorComponents.networkErrorHandler;
        // The identity tracker gets its own scope, built from the container's coroutine context.
        ContextElement scopeContext = ContextCombiner.combine(welredorComponents.scopeProvider.coroutineContext());
        Scope scope = Scopes.create(new ScopeContext(scopeContext));
        IdentityTracker identityTrackJob = new IdentityTracker(
                identifyApi,
                annotationStore,
                sdkMetrics,
                logger,
                eventsQueueStore2,
                errorHandler,
                scope
        );

        EventFactory factory = welredorComponents.eventFactory();
        com.welredor.android.metrics.MetricsComponent metrics = welredorComponents.metrics();
        // Casting to ConnectivityHolderImpl assumes the lazy holder is that implementation; the
        // cast throws otherwise.
        io.reactivex.Observable networkMonitor = ((ConnectivityHolderImpl) (ConnectivityHolder) connectivityLazy.getValue()).statusObservable;
        EventQueue queue2 = welredorComponents.eventsQueue;
        StateCalculator stateCalculation = new StateCalculator(factory, metrics, networkMonitor, queue2);
        StoreManager eventObserver = (StoreManager) welredorComponents.storeManager.getValue();
        io.reactivex.Observable subject = (io.reactivex.subjects.Subject) stateCalculation.stateSubject;
        // With RxJava's two-argument subscribe, the first callback, which wraps the DAO and store
        // manager, gets each emitted state, and the second, which wraps only the store manager,
        // gets errors.
        subject.subscribe(
                new CallbackAdapter3(
                        new PipelineLambda(standardQueryDao, eventObserver, (byte) 17),
                        (byte) 13
                ),
                new CallbackAdapter3(
                        new DispatchFunction(eventObserver, (byte) 29),
                        (byte) 14
                )
        );
        StoreAdapterFactory serializers = (StoreAdapterFactory) adapterLazy.getValue();
        SettingsStore store = serializers.adapter(PersistedState.class);
        // Each MigrationWorker pairs a fixed key with a store made by the adapter factory for one
        // value type.
        MigrationWorker sharedPreferencesStore = new MigrationWorker(
                "lastSentState",
                store
        );
        StoreAdapterFactory storeAdapter = (StoreAdapterFactory) adapterLazy.getValue();
        SettingsStore store2 = storeAdapter.adapter(TypeBuilder.parameterized(Pair.class, String.class, String.class));
        // A second MigrationWorker for the same key is built below for the query manager; both
        // must keep the same key and value type to read the same data.
        MigrationWorker migrationStore = new MigrationWorker(
                "externalQueryStates",
                store2
        );
        Lazy cacheLazy = welredorComponents.queryCache;
        QueryCache key = (QueryCache) cacheLazy.getValue();
        ResourceProvider resourceProvider2 = welredorComponents.resourceProvider;
        // Each Retrofit create call makes its own proxy, so the syncer and the migrator get
        // separate QueryStateApi instances.
        Object createdService = retrofit.create(QueryStateApi.class);
        QueryStateApi networkClient = (QueryStateApi) createdService;
        SdkLogger queue3 = welredorComponents.logger;
        com.welredor.android.metrics.MetricsComponent v2 = welredorComponents.metrics();
        CurrentTimeMillisFunction5 timeFunction = CurrentTimeMillisFunction5.INSTANCE;
        StateSyncer serviceOne = new StateSyncer(
                sharedPreferencesStore,
                migrationStore,
                key,
                resourceProvider2,
                networkClient,
                queue3,
                v2
        );

        StoreAdapterFactory serialization2 = (StoreAdapterFactory) adapterLazy.getValue();
        SettingsStore settingsStore2 = serialization2.adapter(TypeBuilder.parameterized(Pair.class, String.class, String.class));
        MigrationWorker internalMigrationNotifier = new MigrationWorker(
                "migratedLegacyQueryStates",
                settingsStore2
        );
        QueryCache inMemoryCache = (QueryCache) cacheLazy.getValue();
        Object createdService2 = retrofit.create(QueryStateApi.class);
        QueryStateApi networkClient2 = (QueryStateApi) createdService2;
        SdkLogger componentLogger = welredorComponents.logger;
        LegacyStateMigrator remoteClient = new LegacyStateMigrator(
                internalMigrationNotifier,
                inMemoryCache,
                networkClient2,
                componentLogger
        );

        // One worker thread backs the scheduler, so all work scheduled on it runs in submission
        // order; the network client and the manager share it.
        ExecutorService executor = Executors.newSingleThreadExecutor(new QueryThreadFactory());
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(executor);
        io.reactivex.subjects.BehaviorSubject survivorsUpdateObserver = welredorComponents.updateSubject;
        EventFactory d = welredorComponents.eventFactory();
        ConfigProvider value = (ConfigProvider) welredorComponents.configProvider.getValue();
        StoreAdapterFactory serialization = (StoreAdapterFactory) adapterLazy.getValue();
        SettingsStore settingsStore = serialization.adapter(TypeBuilder.parameterized(Pair.class, String.class, InternalQueryState.class));
        MigrationWorker settingsStore3 = new MigrationWorker(
                "internalQueryStates",
                settingsStore
        );
        StoreAdapterFactory serialization3 = (StoreAdapterFactory) adapterLazy.getValue();
        SettingsStore settingsStore4 = serialization3.adapter(TypeBuilder.parameterized(Pair.class, String.class, String.class));
        MigrationWorker settingsStore5 = new MigrationWorker(
                "externalQueryStates",
                settingsStore4
        );
        SettingsFactory surveilSettingsFactory = (SettingsFactory) welredorComponents.settingsFactory.getValue();
        SettingsProvider provider = (SettingsProvider) welredorComponents.settingsProvider.getValue();
        DeviceInfo deviceInfo = (DeviceInfo) welredorComponents.deviceInfo.getValue();
        ResourceProvider resourceProvider3 = welredorComponents.resourceProvider;
        NetworkMonitor manager = welredorComponents.networkMonitor;
        com.welredor.android.metrics.MetricsComponent eventTracking = welredorComponents.metrics();
        EventQueue eventsQueueStore3 = welredorComponents.eventsQueue;
        com.squareup.moshi.d moshi = welredorComponents.moshi;
        NetworkDataSource networkDataSource = welredorComponents.networkDataSource();
        // queue2 here is the events queue read earlier for the state calculator.
        QueryNetworkClient networkClient5 = new QueryNetworkClient(
                moshi,
                scheduler,
                networkDataSource,
                queue2
        );

        return new QueryManager(
                survivorsUpdateObserver,
                d,
                value,
                resourceProvider3,
                serviceOne,
                remoteClient,
                stateCalculation,
                commonQueryProcessors,
                deviceInfo,
                surveilSettingsFactory,
                provider,
                standardQueryDao,
                identityTrackJob,
                settingsStore3,
                settingsStore5,
                manager,
                eventTracking,
                eventsQueueStore3,
                scheduler,
                networkClient5
        );
    }
}
