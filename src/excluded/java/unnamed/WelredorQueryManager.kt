/*
 * Drives a query engine built from a JSON config, keeps a per-user state snapshot, and publishes
 * connection state and query results through Rx subjects. start must run before initializeUser,
 * and the internalState field must already be non-null. initializeUser decodes the user's stored
 * state into userState and then calls setupEngine. setupEngine clears both subjects, runs an init
 * query and an environment query through runQuery, and finally emits a connected state for the
 * user. runQuery hands each query result to publishState, which stores the new user state, reports
 * errors and pushes converted alias results to stateSubject. close clears the engine, so later
 * queries fail.
 */
package unnamed

import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.io.Closeable

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json as ServiceLocator

class WelredorQueryManager(
    moshi: Moshi,
    val scheduler: io.reactivex.Scheduler,
    val errorReporter: NetworkDataSource,
    val logger: Logger
) : Closeable {
    /**
     * Starts as NoNetworkState, so isCurrentUser is false until setupEngine finishes.
     */
    val engineStateSubject: BehaviorSubject<NetworkState> =
        BehaviorSubject.createDefault(NoNetworkState)
    /**
     * A BehaviorSubject replays its latest value, so new subscribers get the empty Loaded at once.
     */
    val stateSubject: BehaviorSubject<Loaded> =
        BehaviorSubject.createDefault(Loaded(emptyMap()))
    val retryPolicy: ValueMapper = ValueMapper.RETRY_POLICY
    val errorPolicy: ValueMapper = ValueMapper.ERROR_POLICY
    /**
     * switchMap drops the inner stream of the previous engine state each time a new state is
     * emitted.
     */
    val queryResults: Observable<*> =
        engineStateSubject.switchMap(RxFunctionWrapper(StateSwitchFunction(this, 1), 21))
    /**
     * Stays null until start and becomes null again after close.
     */
    var engine: PageStateCodec? = null
    var internalState: InternalState? = null
    var userState: BackgroundWorkCoroutine? = null
    var segmentTargets: Map<String, Any?>? = null
    var lookalikeTargets: Map<String, Any?>? = null
    var lookalikeData: LookalikeData? = null
    var lookalikeSegments: Set<String>? = null
    val stateStore = CallbackSink(29)

    var eventTypes: List<Event> = emptyList()

    init {
        moshi.adapter<List<Event>>(ServiceLocatorTypes.parameterizedType(List::class.java, Event::class.java))
        moshi.adapter<Map<String, Any>>(
            ServiceLocatorTypes.parameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        moshi.adapter(Any::class.java)
        moshi.adapter(Environment::class.java)
    }

    /**
     * start, close and initializeUser share the instance monitor, so none of them interleave.
     */
    @Synchronized
    fun start(json: String) {
        // Malformed JSON throws during decoding and leaves engine unchanged.
        val format = ServiceLocator.Default
        engine =
            AesMediaHelper.buildConfig(
                format.decodeFromString(
                    SerializerLookup.serializer(format.serializersModule, typeOf<EngineConfig>())
                        as Deserializer<EngineConfig>,
                    json
                ),
                stateStore,
                retryPolicy,
                errorPolicy
            )
    }

    @Synchronized
    override fun close() {
        engine = null
    }

    fun runQuery(
        queryDescription: String,
        query: (PageStateCodec, BackgroundWorkCoroutine) -> ResultListener2
    ) {
        // Reads each field once into a local, so the null check and the query see the same value.
        // error throws IllegalStateException.
        val e = engine
        if (e == null) {
            error("Query manager is null")
        }
        val s = userState
        if (s == null) {
            error("User state is null")
        }
        val result = query(e, s)
        logger.debug { "Welredor query: $queryDescription" }
        logger.debug { "Welredor query result: $result" }

        publishState(queryDescription, result)
    }

    fun publishState(
        queryDescription: String,
        result: ResultListener2
    ) {
        // userState is replaced before errors are examined, so the next query builds on this
        // result even when it reported errors.
        userState = result.userState
        val errors = result.errors
        errors.forEach { e ->
            (logger as AndroidLogger).log(6, "Welredor", null) { "Welredor query $queryDescription error: $e" }
        }
        if (errors.isNotEmpty()) {
            // All errors are sent in one report; for example, errors a and b become "a\nb".
            val errorDetail = errors.joinToString("\n")
            errorReporter.report(errorDetail, null)
        }
        val aliasResults = result.userState.aliasResults
        // Each alias result is paired with the segments stored under the same key, whose values
        // are cast to Set; an alias with no segments gets an empty map.
        val converted =
            aliasResults
                .mapValues { (key, value) ->
                    val segments =
                        result.userState
                            .segments[key]
                            ?.mapValues { it.value as Set<*> }
                            ?: emptyMap()
                    ResultWrapper(
                        value.name,
                        value.state,
                        value.result,
                        segments
                    )
                }
        stateSubject.onNext(Loaded(converted))
    }


    fun isCurrentUser(id: String): Boolean =
        (engineStateSubject.value as? NetworkConnectedState)?.userId == id


    @Synchronized
    fun initializeUser(
        userId: String,
        inputUserId: String,
        segmentTargets: Map<String, Any?>,
        lookalikeTargets: Set<String>,
        lookalikeData: LookalikeData,
        internalState: String
    ) {
        logger.debug { "initializeUser: $userId $inputUserId" }
        val format = ServiceLocator.Default
        // Decoding happens before any field changes, so bad input throws and leaves the current
        // user untouched.
        val internalStateMap: Map<String, StateValue> =
            format.decodeFromString(
                SerializerLookup.serializer(format.serializersModule, typeOf<Map<String, StateValue>>())
                    as Deserializer<Map<String, StateValue>>,
                internalState
            )
        val currentEngine = engine ?: error("Engine not initialized")
        val locals = this.internalState ?: error("Internal state is null")
        // The snapshot is built with empty aliases, segments and cohorts and the default mode.
        userState =
            ResultUtils.buildStateSnapshot(
                locals,
                internalStateMap,
                RuleContext().apply {
                    aliases = emptyMap()
                    segments = emptyMap()
                    cohorts = emptyMap()
                    mode = RuleMode.DEFAULT
                }
            )
        setupEngine(currentEngine, userId, inputUserId, segmentTargets, lookalikeTargets, lookalikeData)
        logger.debug { "Identify finished: $inputUserId" }
    }

    fun setupEngine(
        engine: PageStateCodec,
        userId: String,
        inputUserId: String,
        segmentTargets: Map<String, Any?>,
        lookalikeTargets: Set<String>,
        lookalikeData: LookalikeData
    ) {
        // Clears both subjects first, so observers see no user and no results while setup runs.
        engineStateSubject.onNext(NoNetworkState)
        stateSubject.onNext(
            Loaded(
                emptyMap()
            )
        )
        runQuery("init", EngineQuery(this, inputUserId, engine, 1))
        this.segmentTargets = segmentTargets
        this.lookalikeData = lookalikeData
        // Only lookalike targets that are also query keys of the current engine are kept; for
        // example, {a, b} against keys {b, c} gives {b}.
        val updateLookalikes =
            lookalikeTargets
                .intersect(
                    this.engine?.queries?.keys ?: emptySet()
                )
        lookalikeSegments = updateLookalikes
        runQuery(
            "updateEnvironment (init)",
            EngineQuery(this, segmentTargets, lookalikeData, updateLookalikes, lookalikeTargets)
        )
        // Emitted only after both queries have returned, so if either query throws, the state
        // stays NoNetworkState.
        engineStateSubject.onNext(
            NetworkConnectedState(
                userId
            )
        )
    }
}
