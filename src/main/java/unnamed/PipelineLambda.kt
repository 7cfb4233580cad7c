/*
 * Holds two captured values and a case number, and when invoked with one argument runs the branch
 * that caseId picks, casting context, arg and the input to that branch's types. The branches cover
 * identity errors and aliases, user and session records, engine tasks, lookalikes, metric upload
 * and query, event insert and query, segments, and logging. Some branches return Rx sources for
 * the caller to subscribe to or compose, and the others return Unit after a side effect. A cast
 * that does not fit the chosen case throws ClassCastException.
 */
package unnamed
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.layout.Placeable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import unnamed.UserIdAndSessionId as UserSession
import com.welredor.android.Alias
import com.welredor.android.EventProperties
import com.welredor.android.TriggersProviderImpl
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.api.models.MetricBody
import com.welredor.android.metrics.api.models.MetricContext
import com.welredor.android.metrics.api.models.MetricItem
import java.util.Objects
import retrofit2.HttpException

/**
 * Merged function whose behaviour is selected by [caseId].
 */
class PipelineLambda(
    val context: Any?,
    val arg: Any?,
    val caseId: Byte,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds case 19. The string becomes arg and the SessionProvider becomes context, so invoking
     * the lambda yields a UserSession for that user id.
     */
    constructor(
        s: String?,
        sxa1: SessionProvider?,
    ) : this(
        context = sxa1,
        arg = s,
        caseId = 19,
    )

    /**
     * Each branch casts o to its own type, so one instance only accepts the input that its case
     * expects.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId.toInt()) {
            // Case 0: o is the failure, which is reported through the IdentityManager's
            // errorReporter with arg as the identity in the message.
            0 -> {
                val t = o as Throwable
                (context as IdentityManager).errorReporter.report(
                    "Unable to delete identity for " + (arg as String?),
                    t
                )
                Unit
            }
            2 -> {
                // An NoValue result gives Maybe.empty(). An
                // SomeValue result gives one holding the pair (key, option.a). Any other type throws.
                val option = xyd.I((context as (Any?) -> Any?).invoke(o))
                val key = arg as String?
                when (option) {
                    is NoValue -> io.reactivex.Maybe.empty<Any?>()
                    is SomeValue -> io.reactivex.Maybe.just(Pair(key, option.a))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Case 3: builds an hpc from context's list, arg's user and session ids, and the list
            // held in the pair's second slot.
            3 -> {
                val enums = (o as Pair<*, *>).second as List<*>?
                val t = arg as UserSession
                hpc(
                    context as List<*>?,
                    t.userId,
                    t.sessionId,
                    enums
                )
            }
            // Case 4: reads hpc fields a and c, submits a TaskLambda carrying arg's EngineContext
            // to the holder's engine in STANDARD mode, then calls flush.
            4 -> {
                val t = o as hpc
                val enums = t.a as List<*>?
                val serialId = t.c as String?
                val prop = context as EngineHolder
                val logic = prop.engine as EngineRunner
                logic.submit(
                    TaskLambda(
                        arg as EngineContext?,
                        enums,
                        prop,
                        serialId,
                    ),
                    RunMode.STANDARD
                )
                logic.flush()
                Unit
            }
            // Case 5: records the request with CallGuard, then calls associate once per Alias in
            // arg with the identity wrapped in SomeValue. An empty list does nothing beyond the
            // record.
            5 -> {
                val graph = o as SdkGraph
                val request = context as IdentityRequest
                CallGuard.record(request)

                for (a in arg as List<Alias>) {
                    (graph.scheduleRegistry.value as IdentityManager).associate(
                        SomeValue(a.identity),
                        a.tag,
                        a.priority,
                        a.expiry
                    )
                }
                Unit
            }
            // Case 6: records the ValueRequest, then passes arg, which may be null, to the graph's
            // timeProvider.update.
            6 -> {
                val o = o as SdkGraph
                CallGuard.record(context as ValueRequest)
                o.timeProvider.update(arg as String?)
                Unit
            }
            // Case 7: o is only type-checked. Lookalikes are fetched and observed on the
            // errorHandler's scheduler, and on error the stream resumes through a MergedFunction
            // built from arg's LookalikeData.
            7 -> {
                o as UserSession
                val provider = context as LookalikeProvider
                LookalikeProvider.DEFAULT_LOOKALIKES
                val bgThread = provider.errorHandler.scheduler()
                val source = provider.fetchLookalikes().observeOn(bgThread)
                val serevr = RxFunctionAdapter(
                    MergedFunction(arg as LookalikeData?, 22),
                    5
                )
                source.onErrorResumeNext(
                    serevr,
                )
            }
            // Case 8: uploads the metric entities in o for the MetricContextEntity in arg and
            // returns the chain built below, whose errors finally go to ErrorFilter(25).
            8 -> {
                val a = o as List<MetricEntity>
                val uploader = context as MetricUploader
                val metricApi = uploader.metricApi
                val true_t = arg as MetricContextEntity
                // An empty user id is sent as no user id.
                var userId: String? = true_t.userId
                // userId!! throws if the stored id is null; only an empty string is turned into
                // null.
                if (userId!!.length <= 0) {
                    userId = null
                }
                // The context carries the build version and the entity's event and segment counts.
                val metricContext = MetricContext(
                    uploader.environment.buildInfo.version,
                    true_t.eventCount,
                    true_t.segmentCount,
                )
                // Each entity maps to a MetricItem with its name, value and dimensions and a null
                // fourth field.
                val items = a.map {
                    MetricItem(
                        it.name,
                        it.value,
                        it.dimensions,
                        null
                    )
                }
                // trackMetrics receives the user id, which may be null, and a MetricBody of the
                // context and items.
                val observableT = metricApi.trackMetrics(userId, MetricBody(metricContext, items))

                // The request is wrapped twice: observeAction runs on an error, and callReference
                // on completion.
                val c = TrackerLambda(uploader, true_t, a, 4)

                val observeAction = RxFunctionAdapter(c, 17)


                val successObs = observableT.doOnError(
                    observeAction,
                )

                val callReference = MetricCallback(uploader, true_t, a)

                val errorObs = successObs.doOnComplete(
                    callReference,
                )

                // The chain passes through tracker.track for ThreadPool.METRICS with false before
                // the final error handling.
                val onMainThread = errorObs.compose(uploader.tracker.track(ThreadPool.METRICS, false))

                onMainThread.onErrorResumeNext(
                    ErrorFilter(25),
                )
            }
            // Case 9: gets the metrics rows for entity.id as a Flowable from pd8.y over the
            // metrics table. Each emitted list becomes a Completable through a TrackerLambda
            // carrying arg's SdkConfiguration.
            9 -> {
                val entity = o as MetricContextEntity
                val uploader = context as MetricUploader
                val dao = uploader.metricDao
                val contextId = entity.id
                // The SQL has one placeholder, hence the argument count 1 and bindLong at index 1.
                val query = RoomSQLiteQuery.acquire("\n        SELECT * from metrics\n        WHERE contextId = ?\n    ", 1)
                query.bindLong(1, contextId)
                val flowable = pd8.y(
                    dao.database as RoomDatabase,
                    true,
                    arrayOf("metrics"),
                    MetricQueryCallable(dao, query, 1)
                )
                val tracker = TrackerLambda(arg as SdkConfiguration?, uploader, entity, 5)
                flowable.flatMapCompletable(RxFunctionAdapter(tracker as (List<MetricEntity>) -> io.reactivex.CompletableSource, 15))
            }
            // Case 10: copies o with droppedRequests from context and retriedRequests from arg;
            // for example, context 2 and arg 5 give droppedRequests 2 and retriedRequests 5.
            10 -> {
                val sdkMetrics = o as SdkMetrics
                val errorCount = context as Int
                val requestCount = arg as Int
                sdkMetrics.copy(
                    droppedRequests = errorCount,
                    retriedRequests = requestCount,
                )
            }
            // Case 11: passes the throwable to the handler's onError with false and arg as an
            // optional function.
            11 -> {
                val t = o as Throwable
                val handler = context as ErrorStateHandler
                handler.onError(false, arg as (() -> Any?)?, t)
                Unit
            }
            // Case 12: logs at info level a MessageLambda built from arg, o and 9.
            12 -> {
                ComposeUtil.info(context as SdkLogger, MessageLambda(arg as (Any?) -> Any?, o, 9))
                Unit
            }
            // Case 13: o is only type-checked. The branch logs the contextId and properties,
            // records the session, then adds the properties to the eventStore.
            13 -> {
                o as SdkGraph
                val tracker = context as ContextTracker
                val contextId = tracker.contextId
                val properties = arg as EventProperties?
                val session = tracker.session
                ComposeUtil.info(session.logger, TaskLambda(contextId, "grapeshot", properties, 4))
                CallGuard.record(session)
                tracker.eventStore.add(properties)
                Unit
            }
            // Case 17: inserts the filtered events in one transaction, then logs at debug level
            // with the full unfiltered list.
            17 -> {
                val events = o as List<*>
                // Events with welredorId "EDGE_ONLY" are left out of the insert.
                val a = events.filter {
                    (it as EventEntity).welredorId != "EDGE_ONLY"
                }

                val dao = context as EventDaoImpl
                val db = dao.database
                // Room check, made before beginTransaction, that no suspending transaction is
                // active on this thread.
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    val adapter = dao.insertAdapter
                    // One statement is reused for all rows and rebound for each event.
                    val statement = adapter.acquire()
                    // The statement is released even if an insert throws. The transaction is marked
                    // successful only when every insert has finished, and ended in every case.
                    try {
                        for (event in a) {
                            adapter.bind(statement, event)
                            statement.executeInsert()
                        }
                    } finally {
                        adapter.release(statement)
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

                ComposeUtil.debug((arg as LoggerHolder).logger, ListMessageLambda(events, 1))
                Unit
            }
            // Case 18: reports o, which may be null, through the graph's errorReporter with arg as
            // the message.
            18 -> {
                val t = o as Throwable?
                (context as SdkGraph).errorReporter().report(arg as String?, t)
                Unit
            }
            // Case 19: o is only type-checked. The user id comes from arg, which requireNonNull
            // rejects when null, and the session id comes from the SessionProvider.
            19 -> {
                o as String
                UserSession(
                    Objects.requireNonNull<String>(arg as String?),
                    (context as SessionProvider).sessionId
                )
            }
            // Case 21: loads the user's events in a Single and maps the list with a StateLambda
            // holding the QueryStates from o.
            21 -> {
                val q: QueryStates = o as QueryStates
                val eventDao = (context as StateSynchronizer).eventDao
                val userId = arg as String?
                val daoImpl = eventDao as EventDaoImpl
                // Rows with welredorId 'INVALID' are excluded, and rows come oldest first by
                // time.
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT * from events\n        WHERE userId = ?\n        AND welredorId != 'INVALID'\n        ORDER BY time ASC\n        ",
                    1
                )
                // A null id is bound as SQL NULL, and userId = NULL matches no row, so the query
                // then returns an empty list.
                if (userId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, userId)
                }
                val callable = EventQueryCallable(daoImpl, query, 0)
                val source = io.reactivex.Single.create(DeferredCall(callable, 22))
                val mapper = RxFunctionWrapper(StateLambda(q, 5), 27)
                source.map(mapper)
            }
            // Case 22: under the segmentStore lock, stores the QueryStates keys that parse as
            // integers as the user's segments, then sets activations from the engine output.
            22 -> {
                val m: EngineOutput = o as EngineOutput
                val d1 = (context as StateSynchronizer).segmentStore
                val guard = (arg as UserSession).userId
                val f = m.queryStates as QueryStates
                synchronized(d1) {
                    ComposeUtil.debug(d1.logger as SdkLogger, TextLambda(guard, 9))

                    val updated =
                        (QueryStatesExt.keys(f) as Iterable<String>).mapNotNull {
                            it.toIntOrNull()
                        }
                    d1.setSegments(
                        updated.toMutableSet(),
                        guard
                    )
                }
                // This call runs after the synchronized block, so it is not made under d1's lock.
                d1.setActivations(
                    (arg as UserSession).userId,
                    (m.activations as Iterable<*>).toSet()
                )
                Unit
            }
            // Case 23: wraps a BatchCallable over the list in a Single that runs it on each
            // subscription.
            23 -> {
                val list = o as List<*>
                val a = BatchCallable(context as BatchSender, arg as Int?, list, 2)
                io.reactivex.Single.fromCallable(a)
            }

            // Case 24: only an HttpException whose code HttpCodes.isClientError accepts removes
            // arg's pending request from the requestStore; other errors keep it.
            24 -> {
                val exception = o as Throwable?
                if (exception is HttpException && HttpCodes.isClientError(exception.code())) {
                    (context as RequestProcessor).requestStore.remove(arg as PendingRequest?)
                }
                Unit
            }

            // Case 25: logs the throwable with a TextLambda over arg as the message.
            25 -> {
                val t = o as Throwable
                val logger = (context as TriggersProviderImpl).logger
                val message = TextLambda(arg as String?, 12)
                logger as SdkLoggerImpl
                // 5 is the warning priority.
                SdkLoggerImpl.log(5, "Welredor", t, message)
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
