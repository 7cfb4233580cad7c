/*
 * Implements a one-argument function whose behaviour is picked by kind. owner, primary and
 * secondary hold captured values, and each kind casts them to its own types. The kinds build a
 * ClientWrapper2, map one event property entry to a Maybe, and schedule a delayed store query.
 * Others report a persistence error, discard events after a client-error HTTP failure, and publish
 * metrics in batches. The rest log dwell time in seconds, combine user, session and config
 * streams, or build a DescriptorBundle for all other kinds.
 */
package unnamed

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import com.welredor.android.config.api.model.SdkConfiguration

import java.util.concurrent.TimeUnit

import retrofit2.HttpException
import androidx.room.RoomDatabase as Database

class TrackerLambda : ArityLambda, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; 6, 7 and any other unlisted value fall through to the
     * DescriptorBundle branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Captured receiver whose expected type depends on kind, like primary and secondary; a
     * mismatch fails with ClassCastException when invoke runs.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    constructor(receiver: Any?, p0: Any?, p1: Any?, kind: Byte) : super(1) {
        this.kind = kind
        owner = receiver
        primary = p0
        secondary = p1
    }

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val secondary = this.secondary
        val primary = this.primary
        val owner = this.owner
        when (kind) {
            0.toByte() -> {
                val countWrapper = owner as StateListHolder
                val boxWriter = secondary as Callbacks
                return ClientWrapper2(countWrapper, primary, boxWriter, 2)
            }
            1.toByte() -> {
                // p1 must be a Map.Entry with a String key. The ISP, geo and IP-hash properties
                // read from primary, and the ALCHEMY properties read from secondary.
                val pair = p1 as Map.Entry<*, *>
                val maybe = primary as io.reactivex.Maybe<*>
                val single = secondary as io.reactivex.Maybe<*>
                val same = owner as TaggedHolder2
                val key = pair.key as String
                val value = pair.value
                // The constant cases are checked first, by equality; only a value equal to none of
                // them reaches the EventProperties, List and fallback branches, the last giving
                // Maybe.just(key to value).
                val toAdvertisingCatchClause = when (value) {
                    EventProperties.ISP_INFO -> {
                        TaggedHolder2.mapProperty(key, maybe, PropertyMappers.ispInfo)
                    }
                    EventProperties.GEO_INFO -> {
                        TaggedHolder2.mapProperty(key, maybe, PropertyMappers.geoInfo)
                    }
                    EventProperties.IP_ADDRESS_HASH -> {
                        TaggedHolder2.mapProperty(key, maybe, PropertyMappers.ipAddressHash)
                    }
                    EventProperties.ALCHEMY_CONCEPTS -> {
                        TaggedHolder2.mapProperty(key, single, PropertyMappers.alchemyConcepts)
                    }
                    EventProperties.ALCHEMY_ENTITIES -> {
                        TaggedHolder2.mapProperty(key, single, PropertyMappers.alchemyEntities)
                    }
                    EventProperties.ALCHEMY_KEYWORDS -> {
                        TaggedHolder2.mapProperty(key, single, ValueMapper.keywords)
                    }
                    EventProperties.ALCHEMY_TAXONOMY -> {
                        TaggedHolder2.mapProperty(key, single, ValueMapper.taxonomy)
                    }
                    EventProperties.ALCHEMY_DOCUMENT_EMOTION -> {
                        TaggedHolder2.mapProperty(key, single, EmotionMappers.documentEmotion)
                    }
                    EventProperties.ALCHEMY_DOCUMENT_SENTIMENT -> {
                        TaggedHolder2.mapProperty(key, single, ValueMapper.documentSentiment)
                    }
                    EventProperties.ALCHEMY_TAXONOMY_LABELS -> {
                        TaggedHolder2.mapProperty(key, single, PropertyMappers.taxonomyLabels)
                    }
                    EventProperties.ALCHEMY_ENTITY_NAMES -> {
                        TaggedHolder2.mapProperty(key, single, PropertyMappers.entityNames)
                    }
                    is EventProperties ->
                        same.resolveProperties(value, maybe, single)
                            .map(
                                MappingFunction(SourceEvent(key, 0), 20),
                            ).toMaybe()
                    is List<*> -> {
                                // Each list element becomes a Single through MultiCallback, and
                                // the results are collected into one list before mapping with the
                                // key, so one failing element fails the whole Maybe.
                                io.reactivex.Observable.fromIterable(value)
                                    .flatMapSingle(MultiCallback(same, maybe, single, 3))
                                    .toList().map(
                                MappingFunction(SourceEvent(key, 1), 21),
                                    ).toMaybe()
                    }
                    else ->
                        io.reactivex.Maybe.just(key to value)
                }
                return toAdvertisingCatchClause
            }
            2.toByte() -> {
                val retry = p1 as Int
                // A negative retry gives an empty Maybe and nothing is sent. Otherwise the
                // deferred producer runs on each subscription and passes through the store's query
                // for the event name. It is then delayed by retry seconds on the computation
                // scheduler. Example: retry 3 delays emission by 3 s, retry 0 sends at once.
                val send = if (retry < 0) {
                    io.reactivex.Maybe.empty<Any?>()
                } else {
                    val eventProducer = primary as Function0<*>
                    val callable = FunctionCallable(eventProducer, 3)
                    val eventName = secondary as String
                    val request = io.reactivex.Single.defer(callable)
                        .compose(
                            ((owner as TaggedHolder2).store as EventStore).query(ValueWriter2(eventName, 1))
                        )
                    val delay = retry.toLong()
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(TimeUnit.SECONDS, "unit is null")
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null")
                    request.delay(delay, TimeUnit.SECONDS, scheduler)
                        .toMaybe()
                }
                return send
            }
            3.toByte() -> {
                val throwable = p1 as Throwable
                val persistenceErrorTag = primary as String
                val event = secondary as EventProperties
                val eventsTracker = owner as EventTrackerImpl
                // The tag and event go into the message handed to the tracker's errorReporter with
                // the throwable; nothing is retried and Unit is returned.
                val message = "Cannot persist event: $persistenceErrorTag - $event"
                eventsTracker.errorReporter.a(
                    message,
                    throwable,
                )

                return Unit
            }
            4.toByte() -> {
                val throwable = p1 as Throwable
                // Only an HttpException whose code passes HttpCodes.isClientError leads to
                // discarding the events; any other error just returns Unit.
                if (throwable is HttpException && HttpCodes.isClientError(throwable.code())) {
                    val client = (owner as WelredorQueryManager2).metricDao
                    val eventQuery = primary as MetricContextEntity
                    val eventIds = secondary as List<*>
                    val database = client.database as Database
                    // The discard runs inside a database transaction. setTransactionSuccessful is
                    // reached only if discard returns normally, and endTransaction in finally
                    // closes the transaction either way.
                    database.beginTransaction()
                    try {
                        ClientWrapper.discard(client, eventQuery, eventIds)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
                return Unit
            }
            5.toByte() -> {
                val metricContexts = p1 as List<*>
                val sdkConfig = owner as SdkConfiguration
                // chunked keeps order and leaves the last batch short; for example 7 contexts with
                // a chunk size of 3 give batches of 3, 3 and 1, each published through
                // PipelineLambda via flatMapCompletable.
                val batches = metricContexts.chunked(sdkConfig.n)
                val source = io.reactivex.Flowable.fromIterable(batches)
                val manager = primary as WelredorQueryManager2
                val publishing = RxLogging.logged(source, manager.logger, "Attempting to publish metrics")
                val publish = PipelineLambda(manager, secondary as MetricContextEntity, 8)
                return publishing.flatMapCompletable(TaggedCallback(publish, 16) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)
            }
            8.toByte() -> {
                val shouldLogDwellTimeMetrics = p1 as Boolean
                val base = owner as ChoiceListAdapter2
                // Nothing is logged when the flag is false. A paused dwell reports only its
                // accumulated time. A running one adds the time since startedAt, measured by the
                // clock in primary. Example: clock 5000, startedAt 2000 and 1500 accumulated give
                // 4500 ms, logged as 4 because the division truncates.
                if (shouldLogDwellTimeMetrics) {
                    val dwellTimeMillis: Long =
                        when (base) {
                            is PausedDwell -> {
                                (base as DwellTime).accumulatedMillis()
                            }
                            is RunningDwell -> {
                                ((primary as Function0<*>).invoke() as Number).toLong() - base.startedAt +
                                    (base as DwellTime).accumulatedMillis()
                            }
                            else -> {
                                // Any other kind of owner goes to WhenBranches.noMatch, and if
                                // that returns, invoke yields null instead of Unit.
                                WhenBranches.noMatch()
                                return null
                            }
                        }
                    val seconds = dwellTimeMillis / 1000L
                    (secondary as com.welredor.android.DwellTimeLogger).F(
                        (base as DwellTime).viewId(),
                        seconds,
                    )
                }
                return Unit
            }
            9.toByte() -> {
                val permum = p1 as Pair<*, *>
                val userIdAndSessionId = permum.first as UserIdAndSessionId
                val isOnline = permum.second as Boolean
                val base = owner as StateStreams
                // zipArray waits for the first item of the user, session and config streams and
                // combines them with the pair through ZipCombiner; firstOrError fails the Single
                // if any stream completes empty.
                val single = io.reactivex.Single.zipArray(
                    io.reactivex.internal.functions.Functions.toFunction(
                        ZipCombiner(userIdAndSessionId, isOnline, 11),
                    ),
                    base.userStore.subject.hide().firstOrError(),
                    base.sessionStore.updates.firstOrError(),
                    base.configStore.values.firstOrError().map(
                        ResultMapper(2),
                    )
                )
                // distinctUntilChanged drops a combined value equal to the previous one, so only
                // changes reach StateUpdateHandler on the scheduler held by primary.
                return single
                        .toObservable()
                        .distinctUntilChanged()
                        .observeOn((primary as SchedulerHolder).scheduler)
                        .doOnNext(DispatchingFunction(
                            StateUpdateHandler(
                                base,
                                secondary as SchedulerHolder,
                                0),
                            28))
            }
            else -> {
                // Reached for every kind not matched above; p1 must be a Pair.
                val triple = p1 as Pair<*, *>
                return DescriptorBundle(owner as SerialDescriptors2, primary as List<*>, secondary as List<*>, triple)
            }
        }
    }
}
