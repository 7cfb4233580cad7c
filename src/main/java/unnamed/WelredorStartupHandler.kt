/*
 * Dispatches on kind to act as one of several startup callbacks for a WelredorClient. Kinds 0, 1
 * and 2, and any unmatched kind, take a Throwable, report or log it and return Unit. Kind 3 turns
 * an SdkConfiguration into an enabled flag paired with that configuration. Kind 4 consumes that
 * pair. When enabled, it builds the database, repository, HTTP clients and UseComponents, stores
 * them on the client and returns one Completable for all startup work; when disabled, it returns a
 * Completable for ClientAction 2.
 */
@file:Suppress("UNCHECKED_CAST") // kind 4 destructures the pair kind 3 returns (an annotation cannot stand on a destructuring declaration)
package unnamed

import androidx.room.Room
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.SdkState
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.WelredorConfigSteps as Preconditions2

class WelredorStartupHandler(
    val welredor: WelredorClient,
    val kind: Byte
) : ArityLambda(1), Function1<Any?, Any?> {
    /**
     * The return type is Any because the branches give Unit, a Pair or a Completable; the caller
     * must know which kind it built.
     */
    override fun invoke(p1: Any?): Any = when (kind.toInt()) {
        0 -> {
            val throwable = p1 as Throwable
            welredor.reportError("Error initialising welredor", throwable)
            Unit
        }
        1 -> {
            val throwable = p1 as Throwable
            // Disposes the client's collected subscriptions before reporting, so startup work that
            // is already running is stopped.
            welredor.disposables.dispose()
            welredor.reportError("Unhandled error when starting", throwable)
            Unit
        }
        2 -> {
            val throwable = p1 as Throwable
            val defaultLogger = welredor.defaultLogger
            val message = LogMessages.unhandledErrorMessage

            defaultLogger.log(6 /* Log.ERROR */, "Welredor", throwable, message)
            Unit
        }
        3 -> {
            val sdkConfig = p1 as SdkConfiguration
            val context = welredor.context

            // A failed package lookup yields null, which becomes an empty appVersion below, so
            // app-version patterns are then matched against an empty string.
            val version =
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            val oem = Build.MANUFACTURER
            val os = Build.VERSION.RELEASE
            val packageName = context.packageName
            val appVersion = version ?: ""

            val defaultAmazonVersions = listOf("3", "4", "4.5.1")
            val defaultAndroidVersions = listOf("4.*", "3.*", "2.*", "1.*")
            // A device whose manufacturer is Amazon reads the amazon key of sdkConfig.b, and any
            // other device reads the android key; a missing key falls back to the built-in list.
            val disabledOsVersions =
                if (oem == "Amazon") sdkConfig.b["amazon"] ?: defaultAmazonVersions
                else sdkConfig.b["android"] ?: defaultAndroidVersions

            // The SDK stays enabled unless the OS version, the SDK version or the app version is blocked
            val enabled =
                disabledOsVersions.map { VersionPatterns.toRegex(it) }.none { it.matches(os) } &&
                    sdkConfig.d.map { VersionPatterns.toRegex(it) }.none { it.matches("1.9.5") } &&
                    sdkConfig.c
                        .filterKeys { VersionPatterns.toRegex(it).matches(packageName) }
                        .none { (_, versions) ->
                            versions.any { VersionPatterns.toRegex(it).matches(appVersion) }
                        }

            // enabled holds only if no disabled OS pattern matches os, no sdkConfig.d pattern
            // matches the fixed SDK version 1.9.5, and no sdkConfig.c entry whose key pattern
            // matches packageName lists a version pattern matching appVersion. The configuration
            // travels along so kind 4 has it.
            enabled to sdkConfig
        }
        4 -> {
            val (enabled, sdkConfig) = p1 as Pair<Boolean, SdkConfiguration>
            val applicationContext = welredor.context

            if (enabled) {
                // Names the database file, so each workspace gets its own file; for example, a
                // workspace named shop uses shop.db.
                val workspaceName = sdkConfig.a_3
                val appTracker = welredor.appTracker
                // A non-null startupConfig takes precedence over the client's default scope for
                // all coroutine work started below.
                val coroutineScope = welredor.startupConfig ?: welredor.scope

                val dbBuilder = Room.databaseBuilder(
                    applicationContext,
                    WelredorDb::class.java,
                    "$workspaceName.db"
                )
                // Version 1 has no migration and is recreated, and l, m, n and o supply the added
                // migrations. Any other missing migration path, or any downgrade, also drops and
                // recreates the data instead of failing.
                for (version in intArrayOf(1)) {
                    dbBuilder.fallbackToDestructiveMigrationFrom(version)
                }
                dbBuilder.addMigrations(WelredorDb.l, WelredorDb.m, WelredorDb.n, WelredorDb.o)
                dbBuilder.fallbackToDestructiveMigration()
                dbBuilder.fallbackToDestructiveMigrationOnDowngrade()
                val db = dbBuilder.build()

                // This must be set before UseComponents is built, because it reads
                // welredor.database.
                welredor.database = db

                // When C is set, stored events are trimmed to at most g: with 120 stored and g of
                // 100, the 20 oldest are deleted.
                if (sdkConfig.C) {
                    val maxEvents = sdkConfig.g
                    val dao = db.A() as EventDaoImpl
                    val roomDb = dao.database
                    // Counting and deleting run in one transaction; if either throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
                    roomDb.beginTransaction()
                    try {
                        val count = dao.countEvents()
                        if (count > maxEvents) {
                            dao.deleteOldest(count - maxEvents)
                        }
                        roomDb.setTransactionSuccessful()
                    } finally {
                        roomDb.endTransaction()
                    }
                }

                val moshi = welredor.getMoshi()
                // This must be set before UseComponents is built, because it reads
                // welredor.repository.
                welredor.repository = ServiceCallbackSettings(workspaceName, applicationContext, moshi)

                // Two Retrofit builders are finished here with a Moshi converter, while builder 1
                // is handed to UseComponents unbuilt.
                val publicClientRetrofit = welredor.createRetrofitBuilder(2)
                    .addConverterFactory(MoshiConverterFactory.create(welredor.getMoshi()))
                    .build()
                val adServerClient = welredor.createRetrofitBuilder(3)
                    .addConverterFactory(MoshiConverterFactory.create(welredor.getMoshi()))
                    .build()
                val builder = welredor.createRetrofitBuilder(1)
                val useComponents = UseComponents(
                    welredor.workspaceId,
                    welredor.context,
                    publicClientRetrofit,
                    adServerClient,
                    welredor.clientProvider.value,
                    builder,
                    welredor.getMoshi(),
                    welredor.getHttpClientFactory(),
                    welredor.primaryUrl,
                    welredor.secondaryUrl,
                    welredor.cohortProvider.value,
                    welredor.repository,
                    welredor.database,
                    welredor.errorSink,
                    welredor.listeners,
                    welredor.defaultLogger,
                    welredor.activationProvider.value,
                    welredor.getNetworkStatus(),
                    welredor.getNetworkStatus(),
                    welredor.dispatcherProvider.value,
                    welredor.ioProvider.value,
                    coroutineScope
                )

                // Publishes the components as the client's running state before any of the
                // Completables below is subscribed.
                welredor.runningState = OptionalValue.of(useComponents)

                // The client that owns the error sink has its metrics state set to Idle.
                val client = welredor.errorSink.owner as WelredorClient
                val state = client.metrics.copy(state = SdkState.Idle)
                if (state != null) {
                    client.metrics = state
                }

                // Requires the context to be the Application; any other context type throws
                // ClassCastException.
                val application = applicationContext as Application
                val callbacks = ApplicationCallbacks()
                callbacks.application = application
                callbacks.tracker = appTracker
                callbacks.listener = CallbacksAction(callbacks, 1)

                // fromCallable and create defer StartupAction 0 and the callback registration
                // until the merged Completable is subscribed.
                val startComponents = io.reactivex.Completable.fromCallable(
                    StartupAction(welredor, useComponents, 0),
                )
                val registerCallbacks = io.reactivex.Completable.create(
                    SideEffect(callbacks, 8),
                )

                val trackerSource = appTracker.source as HttpClientFactory
                // take(1) completes the first update stream so that concat moves on to the
                // tracker's events; ignoreElements keeps only completion and errors.
                val firstEvents = io.reactivex.Observable.concat(
                    trackerSource.updates.map(Preconditions2(6)).take(1L).filter(Preconditions2(7)),
                    appTracker.events
                ).doOnNext(SideEffect(appTracker, 10)).ignoreElements()
                val subject = appTracker.subject
                val sourceStates = trackerSource.updates.map(Preconditions2(4))
                // combineLatest emits once both the subject and the mapped source have emitted,
                // then again on each later value of either; filter 5 decides which pairs reach the
                // listener.
                val changedStates = io.reactivex.rxkotlin.Observables.combineLatest(subject, sourceStates).filter(Preconditions2(5))
                val listener = TrackerListener(appTracker, 4)
                val stateChanges = changedStates.doOnNext(SideEffect(listener, 9)).ignoreElements()
                val appStateUpdates = io.reactivex.Completable.mergeArray(firstEvents, stateChanges)

                val onStart = TrackerAction(appTracker, 0)
                // TrackerAction 0 runs when the merged tracking completes or fails, and
                // TrackerAction 1 runs when it is disposed.
                val startedUpdates = appStateUpdates.doOnTerminate(
                    onStart,
                )
                val onTerminate = TrackerAction(appTracker, 1)
                val trackedAppState = startedUpdates.doOnDispose(
                    onTerminate
                )

                val stateSources = useComponents.stateSources.value
                // Combines four streams, two of them converted from Rx through FlowMapping, into
                // one flow; errors after the transform step are handed to ClientErrorStep 0.
                val combinedState = CombinedFlow(
                    arrayOf(
                        FlowMapping(RxFlows.asFlow(stateSources.events), 0),
                        stateSources.primary.observe(),
                        FlowMapping(RxFlows.asFlow((stateSources.source as HttpClientFactory).updates), 1),
                        stateSources.secondary.stream()
                    ),
                    CombineTransform(5, null),
                    4
                )
                val stateJob = FlowLaunchers.launchIn(
                    CatchingFlow(
                        TransformedFlow(combinedState, ClientFlowStep(welredor, null, 0), 3),
                        ClientErrorStep(welredor, null, 0),
                        1
                    ),
                    coroutineScope
                )
                val rxContext = RxContexts.DEFAULT
                // The launched job is wrapped as a Completable so that state collection joins the
                // merged startup work.
                val stateSync = RxFlows.asCompletable(stateJob, rxContext)

                val segments = RxFlows.asFlow(useComponents.triggersProvider.value.querySegmentsObservable())
                val segmentUpdates = useComponents.flowSource.value.observe()
                // Segment queries and segment updates are combined by ZippedFlow with
                // PairTransform, then pass through two client steps, and errors go to
                // ClientErrorStep 1.
                val segmentState = ZippedFlow(segments, segmentUpdates, PairTransform(3, null, 5))
                val segmentSync = RxFlows.asCompletable(
                    FlowLaunchers.launchIn(
                        CatchingFlow(
                            TransformedFlow(
                                TransformedFlow(segmentState, ClientFlowStep(welredor, null, 1), 3),
                                ClientSuspendStep(22, null, welredor),
                                3
                            ),
                            ClientErrorStep(welredor, null, 1),
                            1
                        ),
                        coroutineScope
                    ),
                    rxContext
                )

                // mergeArray subscribes to all six sources together, so list order does not
                // sequence them, StartupAction 1 included. The result completes after every source
                // completes and errors on the first failure.
                io.reactivex.Completable.mergeArray(
                    startComponents,
                    registerCallbacks,
                    trackedAppState,
                    stateSync,
                    segmentSync,
                    io.reactivex.Completable.fromCallable(StartupAction(welredor, useComponents, 1))
                )
            } else {
                // A disabled SDK builds no database or components and returns only the
                // ClientAction 2 work.
                io.reactivex.Completable.fromCallable(ClientAction(welredor, 2))
            }
        }
        else -> {
            // Any kind other than 0 to 4 is handled as the main loop's error handler.
            val throwable = p1 as Throwable
            welredor.reportError("Unhandled error in main reactive loop", throwable)
            Unit
        }
    }
}
