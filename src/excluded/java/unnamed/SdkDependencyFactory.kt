/*
 * Builds the client's components on demand. Each instance is a no-argument function, and its byte
 * selector picks which object invoke constructs from the WelredorClient it holds. Many branches
 * pass a few client fields into one constructor. Branches 6 through 9 and the companion helper
 * read from the DependencyContainer only when userState is NetworkConnectedState, and otherwise
 * return the NoNetworkState unchanged. Branch 1 sets the SDK state to Running, wires many reactive
 * streams into one Completable, subscribes to it and returns a ClientRunning that holds the
 * disposable. Branch 14 blocks the calling thread until it has a timeout value.
 */
package unnamed

import com.welredor.android.EventTrackerImpl
import com.welredor.android.common.model.RequestError
import com.welredor.android.config.api.ConfigApi
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.api.EventApi
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.metrics.SdkState
import com.squareup.moshi.JsonAdapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import kotlin.jvm.internal.FunctionAdapter

/**
 * Creates one of the client's components; [which] selects the component.
 */
class SdkDependencyFactory(val dependencies: WelredorClient, val which: Byte) : () -> Any? {
    /**
     * Every call builds a new object, so callers must cast the Any? result. The result types
     * differ by branch: a component, a NetworkState wrapper, null, a Long, or whatever the
     * disposables add call returns.
     */
    override fun invoke(): Any? {
        return when (which) {
            0.toByte() -> {
                // The cohort store is wrapped in a CohortStoreSource before it reaches the
                // synchronizer, together with the tracker and session logger.
                CohortSynchronizer(
                    CohortStoreSource(dependencies.cohortStore),
                    dependencies.getTracker(),
                    dependencies.sessionLogger()
                )
            }
            1.toByte() -> {
                // Marks the SDK as running and starts the main reactive loop
                val metricsRepository = dependencies.metricsRepository
                // The metrics live on the repository's owner, which this cast requires to be a
                // WelredorClient.
                val client = metricsRepository.owner as WelredorClient
                // The metrics are copied with their first four components kept and only the state
                // replaced. This happens before userState is checked, so the state reads Running
                // even when the no-network branch below fails.
                val metrics = client.sdkMetrics
                client.sdkMetrics = metrics.copy(
                    metrics.component1(),
                    metrics.component2(),
                    metrics.component3(),
                    metrics.component4(),
                    SdkState.Running
                )
                // A NoNetworkState passes through unchanged. A connected state has its whole loop
                // built here and is rewrapped in NetworkConnectedState, so the second when can
                // tell the two cases apart.
                val loop = when (val state = dependencies.userState) {
                    is NoNetworkState -> state
                    is NetworkConnectedState -> {
                        // Every collaborator of the loop comes from this container. If the
                        // connected state holds anything else, the cast throws.
                        val container = state.value as DependencyContainer
                        val retrofit = container.retrofit
                        val eventApi = retrofit.create(EventApi::class.java)
                        val database = container.database
                        val eventDao = database.A()
                        val networkScheduler = container.scheduler
                        val eventMetricTracker = container.getMetricsTracker()
                        val errorRecorder = container.errorRecorder
                        val configSource = container.configSource
                        val clientInfo = container.clientInfo
                        val job = Jobs.supervisor(container.clock.job())
                        val eventScope = Support.createScope(ScopeContext(job))
                        val eventPublisher = EventPublisher(
                            eventApi,
                            eventDao,
                            networkScheduler,
                            eventMetricTracker,
                            errorRecorder,
                            configSource,
                            clientInfo,
                            eventScope
                        )
                        val userIdProvider = container.userIdProvider()
                        // A second call to A() on the same database supplies the DAO that the user
                        // id updater writes through.
                        val userIdEventUpdater = UserIdEventUpdater(userIdProvider, database.A())
                        // These three components are wrapped rather than built here. They are
                        // created through value in the metric publisher and usage sections below.
                        val tpdUsagePublisherLazy = Lazies.of(ComponentFactory(container, 1.toByte()))
                        val tpdUsageRecorderLazy = Lazies.of(ComponentFactory(container, 2.toByte()))
                        val metricPublisherLazy = Lazies.of(ComponentFactory(container, 0.toByte()))
                        val delayedStarter = container.delayedStarter.value as DelayedStarter
                        val errorDao = database.z()
                        val errorsApi = retrofit.create(ErrorsApi::class.java)
                        val errorPublisher = ErrorPublisher(errorDao, errorsApi, container.scheduler, container.errorRecorder)
                        // Error publishing is launched in container.scope when the loop is
                        // assembled. It is not one of the streams merged below.
                        Coroutines.launch(container.scope, null, null, LaunchTask(9.toByte(), null, errorPublisher), 3)

                        val startDelay = Observable.timer(1L, TimeUnit.SECONDS)
                        val starterAction = StarterAction(delayedStarter, 10.toByte())
                        // After the one-second timer emits, the delayed starter's action runs as a
                        // Completable. The subscription itself is made on Schedulers.io().
                        val startCompletable = startDelay.flatMapCompletable(ReactiveAdapter(starterAction, 20.toByte()))
                        val backgroundScheduler = Schedulers.io()
                        val delayedStart = startCompletable.subscribeOn(backgroundScheduler)
                        val tracking = (container.eventTracker.value as EventTrackerImpl).tracking()

                        // Publishes stored events once they have a user id
                        val publishedUserIds = LinkedHashSet<String>()
                        // The cast gives access to the DAO's database, which the observable query
                        // below needs. The shared publishedUserIds set is handed to PublishHandler
                        // and lives as long as this loop.
                        val eventDaoImpl = eventDao as EventDaoImpl
                        // The query counts only events still marked 'UNPUBLISHED' that already
                        // carry a userId. Events without a user id are not counted until the
                        // updater below sets one.
                        val unpublishedCountQuery = SqlQuery.acquire(
                            0,
                            "\n        SELECT COUNT(*) from events\n        WHERE welredorId = 'UNPUBLISHED'\n        AND userId is not NULL\n        "
                        )
                        val unpublishedCounts = Support.createFlowable(
                            eventDaoImpl.database,
                            false,
                            arrayOf("events"),
                            EventCountCallable(eventDaoImpl, unpublishedCountQuery, 4.toByte())
                        )
                        val configurations = (configSource as ConfigProvider).configuration
                        val latest = BackpressureStrategy.LATEST
                        val configFlowable = configurations.toFlowable(latest)
                        // A count that arrives before the first configuration is dropped, because
                        // withLatestFrom needs a latest value. After that, each count is paired
                        // with the current configuration. For example, two table changes that both
                        // leave the count at 3 under the same configuration give equal pairs, and
                        // distinctUntilChanged passes only the first.
                        val withConfig = unpublishedCounts.withLatestFrom(configFlowable, io.reactivex.functions.BiFunction<Any?, Any?, Pair<Any?, Any?>> { count, config -> Pair(count, config) })
                        val distinctCounts = withConfig.distinctUntilChanged()
                        val filteredCounts = distinctCounts.map(
                            EventFunctions(0.toByte()),
                        )
                        val mappedCounts = filteredCounts.filter(EventFunctions(1.toByte()))
                        val publishHandler = PublishHandler(eventPublisher, publishedUserIds, 2.toByte())
                        // Each pair that passes the map and filter starts a publish.
                        // flatMapCompletable lets several publishes run at the same time.
                        val publishEvents = mappedCounts.flatMapCompletable(CompletableAdapter(publishHandler, 29.toByte()))

                        // Writes new user ids to stored events
                        val userIdUpdates = RxInterop.toObservable(userIdProvider.userIds()).map(EventFunctions(4.toByte()))
                        val updaterAction = ActionWrapper(userIdEventUpdater, 17.toByte())
                        // Each user id is handed to the updater as a side effect. ignoreElements
                        // then turns the chain into a Completable that only signals completion or
                        // error.
                        val updateUserIds = userIdUpdates.doOnNext(CallbackAdapter(updaterAction, 10.toByte()))
                            .subscribeOn(backgroundScheduler)
                            .ignoreElements()

                        val sessionManager = container.sessionManager.value as SessionManager
                        val loadedSession = sessionManager.load()
                        val loadedMaybe = loadedSession.toMaybe()
                        val sessionMapper = LambdaAdapter(SessionAction(sessionManager, 3.toByte()), 29.toByte())
                        // When the stored session is absent or rejected by the filter, the Maybe
                        // completes empty, and only the configuration-driven sessions follow.
                        val mappedMaybe = loadedMaybe.filter(sessionMapper)
                        val storedSession = mappedMaybe.toObservable()
                        val sessionConfigs = (sessionManager.configSource as ConfigProvider).configuration.map(MapFunctions(16.toByte()))
                        val sessionSwitch = SessionAction(sessionManager, 2.toByte())
                        // switchMap drops the inner session stream of the previous configuration
                        // as soon as a new configuration arrives.
                        val sessionUpdates = sessionConfigs.switchMap(ReactiveAdapter(sessionSwitch, 0.toByte()))
                        // concatArray subscribes to the configuration updates only after the
                        // stored session has finished. distinctUntilChanged keeps the callback
                        // from seeing the same session twice in a row.
                        val sessions = Observable.concatArray(storedSession, sessionUpdates)
                            .subscribeOn(backgroundScheduler)
                            .distinctUntilChanged()
                        val sessionCallback = SessionAction(sessionManager, 4.toByte())
                        val trackSession = sessions.doOnNext(LambdaAdapter(sessionCallback, 28.toByte())).ignoreElements()

                        val lookalikeManager = container.lookalikeManager.value as LookalikeManager
                        val loadedLookalikes = lookalikeManager.load()
                        val lookalikeMapper = FunctionAdapter(LookalikeAction(lookalikeManager, 0.toByte()), 2.toByte())
                        // A failed load is replaced by the fallback that lookalikeMapper supplies,
                        // so the error does not reach the merged loop.
                        val storedLookalikes = loadedLookalikes.onErrorResumeNext(lookalikeMapper).toObservable()
                        val lookalikeSwitch = LookalikeAction(lookalikeManager, 2.toByte())
                        // flatMap, unlike the switchMap used for sessions, keeps the inner streams
                        // of earlier items running.
                        val lookalikes = storedLookalikes.flatMap(FunctionAdapter(lookalikeSwitch, 0.toByte())).distinctUntilChanged()
                        val lookalikeCallback = LookalikeAction(lookalikeManager, 3.toByte())
                        val trackLookalikes = lookalikes.doOnNext(FunctionAdapter(lookalikeCallback, 1.toByte()))
                            .subscribeOn(backgroundScheduler)
                            .ignoreElements()

                        val segmentManager = container.segmentManager()
                        val segmentUpdates = segmentManager.source.observe()
                        val segmentCallback = SegmentCallback(segmentManager, 4.toByte())
                        // zipWith pairs each segment update with the next TickSource item, in
                        // order. An update waits until a matching tick exists.
                        val zippedSegments = segmentUpdates.zipWith(TickSource(), PairFunctions(27.toByte()))
                        val segmentAction = ActionWrapper(segmentCallback, 27.toByte())
                        val segments = zippedSegments.doOnNext(LambdaAdapter(segmentAction, 5.toByte()))
                            .map(PairFunctions(28.toByte()))
                        val firstSwitch = SegmentSwitch(segmentManager, 0.toByte())
                        // Each of the three chained switchMaps cancels whatever inner stream is
                        // still running at its own stage when a new upstream item arrives.
                        val firstSegments = segments.switchMap(ReactiveAdapter(firstSwitch, 7.toByte()))
                        val secondSwitch = SegmentSwitch(segmentManager, 1.toByte())
                        val secondSegments = firstSegments.switchMap(ReactiveAdapter(secondSwitch, 8.toByte()))
                        val thirdSwitch = SegmentSwitch(segmentManager, 3.toByte())
                        val thirdSegments = secondSegments.switchMap(ReactiveAdapter(thirdSwitch, 9.toByte()))
                            .distinctUntilChanged()
                        val segmentResult = SegmentSwitch(segmentManager, 4.toByte())
                        val trackSegments = thirdSegments.doOnNext(ReactiveAdapter(segmentResult, 10.toByte())).ignoreElements()

                        val metricTracker = container.getMetricsTracker()
                        // Only emissions from k drive the combined metric. The other four sources
                        // supply their latest values.
                        val metricUpdates = metricTracker.k
                        val metricConfig = (metricTracker.b as ConfigProvider).configuration
                        val metricSource = metricTracker.c.b()
                        val snapshotAction = MetricTrackerAction(metricTracker, 0.toByte())
                        val metricSnapshots = metricSource.flatMapSingle(FunctionAdapter(snapshotAction, 18.toByte()))
                        val metricEventDao = metricTracker.e as EventDaoImpl
                        val eventCountQuery = SqlQuery.acquire(0, "\n        SELECT count(*) from events\n        ")
                        val eventCountFlowable = Support.createFlowable(
                            metricEventDao.database,
                            false,
                            arrayOf("events"),
                            EventCountCallable(metricEventDao, eventCountQuery, 1.toByte())
                        )
                        val eventCounts = eventCountFlowable.toObservable()
                        // startWith(0) gives this source a value at once, so it never holds back
                        // the combination. An item from k is still dropped until the
                        // configuration, the snapshots and the event counts have each emitted at
                        // least once.
                        val counts = metricTracker.a.map(CountFunctions(26.toByte())).startWith(0)
                        val combinedMetrics = metricUpdates.withLatestFrom(metricConfig, metricSnapshots, eventCounts, counts, MetricCombiner())
                        val metricCallback = MetricTrackerAction(metricTracker, 1.toByte())
                        val reportedMetrics = combinedMetrics.doOnNext(FunctionAdapter(metricCallback, 19.toByte()))
                        val metricSender = MetricTrackerAction(metricTracker, 2.toByte())
                        val trackMetrics = reportedMetrics.flatMapCompletable(FunctionAdapter(metricSender, 20.toByte()))
                        // onErrorComplete turns any error in the metric chain into completion. A
                        // failure therefore ends only this branch and does not error the merged
                        // loop.
                        val stopMetricTracker = DependencyContainer.withErrorHandling(
                            trackMetrics.onErrorComplete(),
                            container,
                            "Stop MetricTracker in main reactive loop"
                        )

                        val metricPublisher = metricPublisherLazy.value as MetricPublisher
                        val metricDao = metricPublisher.dao
                        val metricContextsQuery = SqlQuery.acquire(
                            0,
                            "\n        SELECT * from metric_contexts\n        ORDER BY id ASC\n        "
                        )
                        // Rows are read in ascending id order, and each result is paired with the
                        // publisher's latest configuration, in the same way as the event counts
                        // above.
                        val metricContexts = Support.createFlowable(
                            metricDao.database as SqlDatabase,
                            true,
                            arrayOf("metric_contexts"),
                            MetricContextCallable(metricDao, metricContextsQuery, 0.toByte())
                        )
                        val publisherConfig = (metricPublisher.configSource as ConfigProvider).configuration.toFlowable(latest)
                        val withPublisherConfig = metricContexts.withLatestFrom(publisherConfig, io.reactivex.functions.BiFunction<Any?, Any?, Pair<Any?, Any?>> { contexts, config -> Pair(contexts, config) })
                        val contextFilter = MetricPublisherAction(metricPublisher, 0.toByte())
                        val filteredContexts = withPublisherConfig.map(
                            FunctionAdapter(contextFilter, 12.toByte()),
                        )
                        val contextSender = MetricPublisherAction(metricPublisher, 1.toByte())
                        val publishMetrics = filteredContexts.flatMapCompletable(FunctionAdapter(contextSender, 13.toByte()))
                        val stopMetricPublisher = DependencyContainer.withErrorHandling(
                            publishMetrics.onErrorComplete(),
                            container,
                            "Stop MetricPublisher in main reactive loop"
                        )

                        val tpdUsagePublisher = tpdUsagePublisherLazy.value as TpdUsagePublisher
                        // Repeated mapped values are suppressed. switchMapCompletable disposes of
                        // a running publish when a new distinct value arrives. Unlike the metric
                        // branches, this chain has no onErrorComplete.
                        val usageChanges = tpdUsagePublisher.source.changes.map(ConfigFunctions(19.toByte())).distinctUntilChanged()
                        val usagePublishAction = UsagePublishAction(tpdUsagePublisher, 3.toByte())
                        val publishUsage = usageChanges.switchMapCompletable(SwitchAdapter(usagePublishAction, 25.toByte()))
                        val stopTpdUsagePublisher = DependencyContainer.withErrorHandling(
                            publishUsage,
                            container,
                            "Stop TpdUsagePublisher in main reactive loop"
                        )

                        val tpdUsageRecorder = tpdUsageRecorderLazy.value as TpdUsageRecorder
                        // combineLatest emits only after both usage and configuration have
                        // emitted. After that it emits on every change of either one.
                        val recorderInputs = io.reactivex.rxkotlin.Observables.combineLatest(
                            tpdUsageRecorder.usage,
                            (tpdUsageRecorder.configSource as ConfigProvider).configuration
                        ).map(ConfigFunctions(22.toByte()))
                            .distinctUntilChanged()
                        val usageRecordAction = UsageRecordAction(tpdUsageRecorder, 6.toByte())
                        val recordUsage = recorderInputs.flatMapCompletable(UsageAdapter(usageRecordAction, 1.toByte()))
                        val stopTpdUsageRecorder = DependencyContainer.withErrorHandling(
                            recordUsage,
                            container,
                            "Stop TpdUsageRecorder in main reactive loop"
                        )

                        val lifecycleMonitor = container.lifecycleMonitor
                        val lifecycleEvents = (lifecycleMonitor.source as LifecycleSource).events()
                        // Consecutive equal lifecycle events are collapsed before the handlers see
                        // them.
                        val distinctEvents = lifecycleEvents.distinctUntilChanged()
                        val eventHandler = LifecycleAction(lifecycleMonitor, 0.toByte())
                        val handledEvents = distinctEvents.map(FlowableAdapter(eventHandler, 1.toByte()))
                        val subscribeHandler = LifecycleAction(lifecycleMonitor, 1.toByte())
                        val onSubscribe = FlowableAdapter(subscribeHandler, 2.toByte())
                        // The two handlers are attached in two separate steps: the first runs on
                        // every event, the second on an error.
                        val withSubscribe = handledEvents.doOnNext(onSubscribe)
                        val cancelHandler = LifecycleAction(lifecycleMonitor, 2.toByte())
                        val onCancel = FlowableAdapter(cancelHandler, 3.toByte())
                        val withCancel = withSubscribe.doOnError(onCancel)
                        // The two-argument subscribeOn also routes downstream requests through the
                        // io scheduler.
                        val lifecycleOnScheduler = withCancel.subscribeOn(backgroundScheduler, true)

                        // Twelve streams go into the merge. The lifecycle stream is reduced to
                        // completion-only, like the others.
                        val merged = Streams.merge(
                            delayedStart,
                            tracking,
                            publishEvents,
                            updateUserIds,
                            trackSession,
                            trackLookalikes,
                            trackSegments,
                            stopMetricTracker,
                            stopMetricPublisher,
                            stopTpdUsagePublisher,
                            stopTpdUsageRecorder,
                            lifecycleOnScheduler.ignoreElements()
                        )
                        // ShutdownAction runs when the main loop is disposed.
                        val shutdownAction = ShutdownAction(container, 1.toByte())
                        // The shutdown action is tied to disposal only. It does not run when the
                        // merged stream completes or errors.
                        val mainLoop = merged.doOnDispose(
                            shutdownAction
                        )
                        NetworkConnectedState(mainLoop)
                    }
                }
                when (loop) {
                    is NoNetworkState -> {
                        // When there is no network, Checks.fail is called with this message, and
                        // the branch yields null if that call returns.
                        Checks.fail("Dependencies is null")
                        null
                    }
                    is NetworkConnectedState -> {
                        // Subscribing is what starts every stream above. The handler is passed as
                        // the error callback, and ClientRunning keeps the disposable so the loop
                        // can be disposed later.
                        val disposable = (loop.value as Completable).subscribeBy(
                            ClientErrorHandler(dependencies, 1.toByte()),
                        )
                        ClientRunning(dependencies, disposable)
                    }
                }
            }
            2.toByte() -> {
                // The application context must already be set, because its cacheDir is read here.
                val cacheDir = dependencies.applicationContext.cacheDir
                val welredor = File(cacheDir, "welredor")
                // The response cache lives in a "welredor" folder under the app cache directory.
                // Its limit is 1048576 bytes, which is 1024 × 1024.
                ResponseCache(welredor, 1048576L)
            }
            3.toByte() -> {
                val userAgentProvider = dependencies.userAgentProvider.value as UserAgentProvider
                val deviceInfo = dependencies.deviceInfo.value as DeviceInfo
                // The user agent provider and the device info are both read through value and cast
                // to their types. A cast throws if either holds another type.
                ClientContextProvider(userAgentProvider, deviceInfo)
            }
            4.toByte() -> {
                // dependencies.scope is cancelled first. The client action then runs on
                // Schedulers.io(), and its disposable is added to dependencies.disposables.
                Support.cancel(dependencies.scope, null)
                val disposables = dependencies.disposables
                val clientAction = ClientAction(dependencies, 1.toByte())
                // The Completable is created but does nothing until subscribeBy. The callable runs
                // on an io thread, and errors go to the client error handler.
                disposables.add(
                    Completable.fromCallable(clientAction).subscribeOn(Schedulers.io())
                        .subscribeBy(
                        ClientErrorHandler(dependencies, 2.toByte()),
                    )
                )
            }
            5.toByte() -> {
                val applicationContext = dependencies.applicationContext
                val moshi = dependencies.moshi()
                val sessionLogger = dependencies.sessionLogger()
                // Configurations are stored under the name "configs" and read back through moshi
                // as SdkConfiguration. The fetcher combines the remote ConfigApi with this
                // repository.
                val store = NamedRepository("configs", applicationContext, moshi)
                val repository = JsonRepository(store, SdkConfiguration::class.java, moshi, sessionLogger)
                val retrofit = dependencies.retrofit.value as Retrofit
                val configApi = retrofit.create(ConfigApi::class.java)
                val configFetcher = ConfigFetcher(configApi, repository)
                val workspaceId = dependencies.workspaceId
                val errorReporter = dependencies.errorReporter()
                val networkErrorHandler = dependencies.networkErrorHandler.value as NetworkErrorHandler
                // The provider is given the workspace id, the fetcher, the error reporter and the
                // network error handler read from the client.
                ConfigProvider(workspaceId, configFetcher, errorReporter, networkErrorHandler)
            }
            6.toByte() -> {
                // Branches 6 through 9 share one pattern and differ only in which store they read
                // from the container: cohorts, query states, reactions or triggers.
                when (val state = dependencies.userState) {
                    is NoNetworkState -> state
                    is NetworkConnectedState -> {
                        val store = (state.value as DependencyContainer).cohortsStore.value as StateStore
                        NetworkConnectedState(store)
                    }
                }
            }
            7.toByte() -> {
                when (val state = dependencies.userState) {
                    is NoNetworkState -> state
                    is NetworkConnectedState -> {
                        val store = (state.value as DependencyContainer).queryStatesStore.value as StateStore
                        NetworkConnectedState(store)
                    }
                }
            }
            8.toByte() -> {
                when (val state = dependencies.userState) {
                    is NoNetworkState -> state
                    is NetworkConnectedState -> {
                        val store = (state.value as DependencyContainer).reactionsStore.value as StateStore
                        NetworkConnectedState(store)
                    }
                }
            }
            9.toByte() -> {
                when (val state = dependencies.userState) {
                    is NoNetworkState -> state
                    is NetworkConnectedState -> {
                        val store = (state.value as DependencyContainer).triggersStore.value as StateStore
                        NetworkConnectedState(store)
                    }
                }
            }
            // Selectors 10 and 11 produce the same provider.
            10.toByte(), 11.toByte() -> {
                when {
                    // The two literals differ, so the first condition holds exactly when
                    // overlayConfig is null. In that case the standard provider is returned, and
                    // otherwise the overlay provider is returned.
                    !"productionNormal".equals("overlay", ignoreCase = true) && dependencies.overlayConfig == null -> {
                        dependencies.devicePluginHandler.value as StandardProvider
                    }
                    else -> {
                        dependencies.featuresClient.value as OverlayProvider
                    }
                }
            }
            12.toByte() -> {
                val engagementSource = dependencies.engagementSource.value as EngagementSource
                EngagementTracker(engagementSource)
            }
            13.toByte() -> {
                SessionLogger(dependencies)
            }
            14.toByte() -> {
                // Resolves a timeout from the configuration, waiting at most 5 seconds
                val resolver = dependencies.timeoutResolver.value as TimeoutResolver
                // Each configuration is mapped and then transformed before the timeout applies.
                val configValues = (resolver.configSource as ConfigProvider).configuration.map(TimeoutFunctions(22.toByte()))
                val transform = resolver.transform
                val transformed = configValues.map(Function1Adapter(transform, 2.toByte()))
                val scheduler = resolver.scheduler
                // If no value arrives within 5000 ms on the resolver's scheduler, a timeout error
                // is raised.
                val limited = transformed.timeout(5000L, TimeUnit.MILLISECONDS, scheduler)
                val errorAction = ActionWrapper(resolver, 20.toByte())
                // The error is first reported through the resolver's action and then replaced by a
                // fallback value, so the stream does not fail.
                val guarded = limited.doOnError(CallbackAdapter(errorAction, 26.toByte()))
                    .onErrorReturn(TimeoutFunctions(23.toByte()))
                val timeoutMapper = TimeoutMapper(resolver)
                // blockingFirst holds the calling thread until the first mapped value arrives. If
                // the stream completes without a value, the result is 0L. The value is then
                // converted with toLong.
                val first = guarded.map(CallbackAdapter(timeoutMapper, 27.toByte()))
                    .subscribeOn(scheduler)
                    .blockingFirst(0L)
                (first as Number).toLong()
            }
            15.toByte() -> {
                // The resolver is given the computation scheduler. Any timeout it applies runs on
                // that scheduler.
                TimeoutResolver(
                    dependencies.configProvider(),
                    Schedulers.computation(),
                    dependencies.sessionLogger(),
                    dependencies.configMapper
                )
            }
            16.toByte() -> {
                ClientHooks(dependencies)
            }
            17.toByte() -> {
                // The connectivity provider shares the client's scope, so it is bound to the same
                // lifetime that selector 4 cancels.
                ConnectivityProvider(
                    dependencies.applicationContext,
                    dependencies.sessionLogger(),
                    dependencies.scope,
                    dependencies.connectivityManager
                )
            }
            18.toByte() -> {
                // The moshi adapter for RequestError is built on every call and handed to the
                // handler.
                val adapter: JsonAdapter<RequestError> = dependencies.moshi().adapter(RequestError::class.java)
                val connectivityProvider = dependencies.connectivityProvider.value as ConnectivityProvider
                val errorReporter = dependencies.errorReporter()
                val sessionLogger = dependencies.sessionLogger()
                NetworkErrorHandler(connectivityProvider, adapter, errorReporter, sessionLogger)
            }
            19.toByte() -> {
                DeviceInfo(dependencies.applicationContext)
            }
            20.toByte() -> {
                // The watcher is given the config provider and the client scope.
                ConfigWatcher(dependencies.configProvider(), dependencies.scope)
            }
            else -> {
                // Every selector not listed above, including out-of-range bytes, builds a
                // UserAgentProvider.
                UserAgentProvider(dependencies.deviceInfo.value as DeviceInfo)
            }
        }
    }

    companion object {
        /**
         * This follows the same pass-through as selectors 6 to 9, but yields the container's
         * metrics tracker. It is exposed to Java as a static method.
         */
        @JvmStatic
        fun metricTracker(client: WelredorClient): NetworkState =
            when (val state = client.userState) {
                is NoNetworkState -> state
                is NetworkConnectedState -> {
                    val tracker = (state.value as DependencyContainer).getMetricsTracker()
                    NetworkConnectedState(tracker)
                }
            }
    }
}
