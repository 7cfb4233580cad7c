/*
 * Implements a one-argument function whose behaviour is picked by the kind byte, with each branch
 * casting the captured object and the argument to the types it expects. Branches build RxJava
 * pipelines (alias identify calls, event enrichment and tracking, connectivity status streams),
 * record batch-send results, deduplicate events against a shared id set, set Compose layer alpha,
 * update metrics or log errors. Branch 18 builds another instance with kind 13 to add client info
 * to enriched properties, so branches feed one another. Kinds 3, 5, 9, 12, 19 and any value
 * without a branch reach the error-logging branch.
 */
package unnamed
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import unnamed.PairConsumer as PairSink

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import com.welredor.android.common.model.RequestError
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.api.model.ClientInfo
import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.api.model.TrackEventResponse
import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.identify.api.model.IdentifyBody
import com.welredor.android.identify.api.model.IdentifyResponse
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import unnamed.RxFunctionAdapter as FunctionAdapter

/**
 * Holds one captured object and a kind byte that must match, because every branch casts captured
 * to a fixed type and a mismatched pair throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    val captured: Any?,
    val kind: Byte,
) : ArityLambda(1), Function1<Any?, Any?> {

    /**
     * The first argument is dropped, so this builds the same instance as the primary constructor.
     */
    constructor(ignored: Any?, captured: Any?, kind: Byte) : this(captured, kind)

    /**
     * Branches that only cause side effects return Unit; branches 7 and 16 return null after
     * WhenBranches.unreachable() when the value has neither expected subtype.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The argument is cast but its value is not used, so every Long maps to the same
                // captured Long.
                p1 as Long
                captured as Long
            }
            1 -> {
                // Sends the aliases with the current user id to the identify API, retrying when
                // connected and logging errors. The response is then zipped with the unchanged
                // alias list so the store step receives both.
                val aliases = p1 as List<Nothing>
                val services = captured as ServiceBundle
                val identify: Single<IdentifyResponse> = (services.identifyApi as IdentifyApi)
                    .identify(IdentifyBody((services.userIdProvider as UserIdProvider).currentUserId(), aliases))
                val errorHandler = services.errorHandler as NetworkErrorHandler
                val guarded = identify.compose(errorHandler.retryWhenConnected())
                    .compose(errorHandler.logErrors(PairCaptureLambda(services, aliases, 0.toByte())))
                // Single.just carries the alias list next to the response, so the zip emits a Pair
                // of the two.
                val unchanged = Single.just(aliases)
                val zipped = io.reactivex.rxkotlin.Singles.zip(
                    guarded,
                    unchanged
                )
                val storeStep = AliasCaptureLambda(services, aliases, 0.toByte())
                val storeAdapter = FunctionAdapter(storeStep, 6.toByte())
                val stored = RxHelpers.printErrorOnFailure(
                    zipped.doOnSuccess(storeAdapter),
                    services.logger as SdkLogger,
                    SharedLambdas.identifyFailureMessage
                )
                val followStep = AliasCaptureLambda(services, aliases, 1.toByte())
                val followAdapter = FunctionAdapter(followStep, 7.toByte())
                // The second alias step runs only when the chain above fails.
                val chained = stored.doOnError(followAdapter)
                val completable = chained.ignoreElement()
                // onErrorComplete turns any remaining error into completion, so the returned
                // Completable never signals an error.
                completable.onErrorComplete()
            }
            // Equality test against the captured value, for use as a predicate.
            2 -> p1 == captured
            4 -> {
                // Pauses the captured playback for each Pair; the pair's contents are not read.
                p1 as Pair<*, *>
                (captured as MediaPlayback).pause()
                Unit
            }
            6 -> {
                // The shared counter drops on every call, even for an empty result, and the branch
                // returns true only for the call that reaches zero with a present result. For
                // example, with a count of 2 and two present results, the calls return false and
                // then true.
                val result = p1 as OptionalResult
                (captured as AtomicInteger).decrementAndGet() == 0 && result.isPresent()
            }
            7 -> {
                val error = p1 as Throwable
                // Fallback on error. An empty last result fails with the original error, while a
                // stored configuration is emitted in its place.
                val result = (captured as ValueRef).element as OptionalResult?
                if (result is EmptyResult) {
                    Single.error<Any>(error)
                } else if (result is PresentResult) {
                    Single.just(result.value as SdkConfiguration)
                } else {
                    WhenBranches.unreachable()
                    null
                }
            }
            8 -> {
                val configuration = p1 as SdkConfiguration
                (captured as io.reactivex.subjects.Subject<Any?>).onNext(configuration.e!!)
                Unit
            }
            // Passes a value only when it differs from the filter's current value, which drops
            // repeats.
            10 -> p1 != (captured as DistinctFilter).current.value
            11 -> {
                (p1 as LayerScope).alpha = ((captured as AnimatedValue).value as Number).toFloat()
                Unit
            }
            13 -> {
                val map = p1 as MutableMap<String, Any?>
                // The same map is changed and returned, and any earlier client entry is replaced.
                map["client"] = captured as ClientInfo
                map
            }
            14 -> {
                val events = p1 as List<TrackedEvent>
                val seenIds = captured as LinkedHashSet<Long>
                // Locking the shared set keeps check-then-add atomic across concurrent batches.
                // Filtering runs before addAll, so duplicates inside one batch all pass: ids
                // [1,1,2] against an empty set return all three events.
                synchronized(seenIds) {
                    val fresh = events.filter { !seenIds.contains(it.id) }
                    seenIds.addAll(events.map { it.id })
                    fresh
                }
            }
            15 -> {
                val events = p1 as List<*>
                // Pairs the event list with the captured configuration for the next step.
                Pair(events, captured as SdkConfiguration)
            }
            16 -> {
                val pair = p1 as Pair<*, *>
                val event = pair.first as TrackedEvent
                val response = pair.second as TrackBatchEventResponse
                val services = captured as ServiceBundle
                val id = event.id
                // The status stays INVALID unless the success path below replaces it.
                var status = "INVALID"
                val eventDao = services.eventDao as EventDao
                val body = response.b
                if (body is ApiSuccess) {
                    val trackResponse = body.value as TrackEventResponse
                    val time = trackResponse.b
                    val code = response.a
                    // A 2xx code takes the server's status and time. A non-2xx code that
                    // isRejectedStatus does not flag becomes UNPUBLISHED. A flagged code keeps
                    // INVALID. For example, an unflagged 503 stores UNPUBLISHED.
                    if (code in 200..299) {
                        status = trackResponse.a
                    } else if (!RxHelpers.isRejectedStatus(code)) {
                        status = "UNPUBLISHED"
                    }
                    eventDao.updateEvent(id, time, status)
                } else {
                    // On a failed request the error is logged, and the event keeps its own time
                    // with status INVALID.
                    if (body !is ApiFailure) {
                        WhenBranches.unreachable()
                        return null
                    }
                    val error = body.value as RequestError
                    LoggerExtensions.log(services.logger as SdkLogger, PairCaptureLambda(event, error, 3.toByte()))
                    eventDao.updateEvent(id, event.time, "INVALID")
                }
                Unit
            }
            17 -> {
                val userId = p1 as String
                // Runs the DAO's prepared user-id statement, bound to this user id, inside a
                // database transaction.
                val eventDao = (captured as UserEventCleaner).eventDao as EventDao
                val daoImpl = eventDao as EventDaoImpl
                val database = daoImpl.database
                // Room's assertNotSuspendingTransaction fails if this blocking call runs inside a
                // suspending transaction.
                database.assertNotSuspendingTransaction()
                val statementHolder = daoImpl.userIdStatement
                val statement = statementHolder.acquire()
                statement.bindString(1, userId)
                // endTransaction commits only if setTransactionSuccessful ran, so a throwing
                // update rolls back. The finally block returns the statement to its holder in
                // every case.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    statementHolder.release(statement)
                }
                Unit
            }
            18 -> {
                val tuple = p1 as EventTuple
                val eventName = tuple.eventName as String?
                val properties = tuple.properties as EventProperties?
                val clientInfo = tuple.clientInfo as ClientInfo
                val viewId = tuple.viewId as String?
                val trackingContext = tuple.context as TrackingContext?
                val time: Date? = tuple.time
                val index = tuple.index as Int?
                val tracker = captured as EventTrackerImpl
                val enricher = tracker.eventEnricher as PropertyEnricher
                // Enrichment runs only when properties exist; otherwise an empty map is used. Each
                // provider lookup is deferred, turns errors into an empty result and is cached, so
                // the enricher's subscribers share one lookup.
                val enriched: Single<*> = if (properties != null) {
                    val geoIspSource = SingleCaptureLambda(enricher, 7.toByte())
                    val geoIspLookup = ProviderLookup(enricher, SharedLambdas.geoIspMapper, geoIspSource, "GeoIsp")
                    val geoIspDeferred = Maybe.defer(geoIspLookup)
                    val geoIspCached = geoIspDeferred.onErrorComplete()
                    val geoIsp = geoIspCached.cache()
                    // The second provider lookup is skipped when clientInfo.a is null.
                    val watson: Maybe<*> = if (clientInfo.a == null) {
                        Maybe.empty<Any?>()
                    } else {
                        val watsonSource = PairCaptureLambda(enricher, clientInfo, 2.toByte())
                        val watsonLookup = ProviderLookup(enricher, SharedLambdas.watsonMapper, watsonSource, "Watson")
                        val watsonDeferred = Maybe.defer(watsonLookup)
                        val watsonCached = watsonDeferred.onErrorComplete()
                        watsonCached.cache()
                    }
                    enricher.enrich(properties, geoIsp, watson)
                } else {
                    Single.just(LinkedHashMap<Any?, Any?>())
                }
                // Enrichment subscribes on the io scheduler. Client info is then added through
                // kind 13, the event is built, and failures go to the tracker step. Finally the
                // Single becomes an Observable whose errors are replaced by ErrorFallbacks.
                val onScheduler = enriched.subscribeOn(Schedulers.io())
                val addClient = DispatchFunction(clientInfo, 13.toByte())
                val addClientAdapter = MapperAdapter(addClient, 16.toByte())
                val withClient = onScheduler.map(addClientAdapter)
                val eventFactory = TrackedEventFactory(tracker, trackingContext, eventName, time, viewId, index)
                val eventFactoryAdapter = TrackFunctionAdapter(eventFactory, 12.toByte())
                val built = withClient.flatMap(eventFactoryAdapter)
                val trackStep = TrackerLambda(tracker, eventName, properties, 3.toByte())
                val trackAdapter = TrackFunctionAdapter(trackStep, 13.toByte())
                val tracked = built.doOnError(trackAdapter)
                val resultHandler = TrackerCallback(tracker, eventName, properties, 4.toByte())
                tracked.doOnSuccess(resultHandler).toObservable()
                    .onErrorResumeNext(ErrorFallbacks(6.toByte()))
            }
            20 -> {
                val error = p1 as Throwable
                (captured as JitterSource).logger.error("Error getting jitter value", error)
                Unit
            }
            21 -> {
                p1 as Throwable?
                (captured as CancellableTask).cancel(false)
                Unit
            }
            22 -> {
                p1 as Throwable
                // Replaces any error with the captured lookalike data.
                Single.just(captured as LookalikeData)
            }
            23 -> {
                val metrics = p1 as SdkMetrics
                val sample = captured as MetricSample
                val name = sample.name
                val seconds = sample.value
                // Only two metric names are handled, and any other name returns null. Seconds
                // become milliseconds by truncation, so 1.2345 s gives 1234 ms. The initialisation
                // sample also sets the state to Running.
                if (name == "sdk_initialisation_task_duration_seconds") {
                    metrics.copy(
                        (seconds * 1000.0).toLong(),
                        metrics.component2(),
                        metrics.component3(),
                        metrics.component4(),
                        SdkState.Running
                    )
                } else if (sample.name == "sdk_events_querylanguage_seconds") {
                    metrics.copy(metrics.component1(), (seconds * 1000.0).toLong())
                } else {
                    null
                }
            }
            24 -> {
                val error = p1 as Throwable
                (captured as ConnectivityEmitter).logger.error("Error emitting connectivity status", error)
                Unit
            }
            25 -> {
                (captured as CountRef).count = 0
                Unit
            }
            26 -> {
                p1 as Long
                // Each tick subscribes again to the network status stream. It becomes a Flowable
                // that errors on backpressure overflow, is filtered and mapped, and is delivered
                // on io with the default buffer size.
                val statuses: Flowable<*> = (captured as ConnectivityTracker).networkState.statusObservable
                    .toFlowable(BackpressureStrategy.ERROR)
                val filtered = statuses.filter(StatusLambdas(16.toByte()))
                val mapped = filtered.map(StatusLambdas(17.toByte()))
                val scheduler: Scheduler = Schedulers.io()
                val bufferSize = Flowable.bufferSize()
                // Throws before observeOn when the scheduler is null or the buffer size is not
                // positive.
                io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                mapped.observeOn(scheduler, false, bufferSize)
            }
            27 -> {
                val pair = p1 as Pair<*, *>
                val sink = captured as PairSink
                // Forwards both values of the pair; a null second value throws at the !!.
                sink.accept(pair.first, pair.second!!)
                Unit
            }
            28 -> {
                p1 as PauseEvent
                (captured as PlayerController).player.pause()
                Unit
            }
            else -> {
                // Logs the throwable at priority 6, Android's ERROR level, with a fixed message
                // and returns Unit.
                val error = p1 as Throwable?
                val logger = (captured as ErrorReporter).logger
                logger as SdkLoggerImpl
                SdkLoggerImpl.log(6, "Welredor", error, LogMessages.unhandledErrorMessage)
                Unit
            }
        }
    }
}
