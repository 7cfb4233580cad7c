package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.Executors

/*
 * The playback monitoring client's parts as ActionDispatcher4 kind 17 builds them (the maker's
 * monitoring SDK, which is not served): an OkHttp client with the monitoring request
 * interceptor, the auth status of the content client, the Room event store and a sampling
 * percentage. Only what kind 17 calls is written; how events are sent and sampled is not shown.
 * EventStore and ClassProto have other shapes elsewhere in the tree (TrackerLambda's Rx store,
 * SyncWorker's JSON converter), so kind 17's two stand here as MonitoringEventStore and
 * PlaybackMonitoringClient, reached by ActionDispatcher4's import lines.
 */

/** The content client's lazily resolved dependencies (kind 17 reads `.value`). */
typealias DependencyHolder = Lazy<Any?>

/** Gives the app's base HTTP client, from which the monitoring client is derived. */
interface HttpClientProvider {
    val baseClient: OkHttpClient
}

/** The builder's interceptor list under the name kind 17 reads (OkHttp's public interceptors()). */
val OkHttpClient.Builder.interceptors: MutableList<Interceptor>
    get() = interceptors()

/** The monitoring client built from [builder] (OkHttp's Builder.build()). */
fun ConfiguredHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

/** The content client's auth states as a stream of values. */
interface AuthStateStream : Flow<Any?>

/** Maps the content client's auth states (kind 0); the mapping is not shown, values pass as they are. */
class AuthStateMapper(@JvmField val source: AuthStateStream, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}

/** Makes a state source of a flow: it reports a state only when it changes. */
object StateSources {
    fun from(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** The auth status the monitoring client reads: set once after it is built. */
class AuthStatusSource {
    var status: Flow<Any?>? = null
}

/** Gives the monitoring client the content client it takes its auth from. */
class ContentAuthProvider(@JvmField val client: ContentClient)

/** The one background dispatcher of the monitoring client (a single worker thread). */
object BackgroundDispatchers {
    val instance: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

/** Sends monitoring events through [client] (the sending is not shown). */
class MonitoringTransport(@JvmField val client: OkHttpClient)

/** Keeps monitoring events in the Room event table through [dao], on [dispatcher]. */
class MonitoringEventStore(@JvmField val dao: MonitoringEventDao, @JvmField val dispatcher: CoroutineDispatcher)

/**
 * The playback monitoring client: transport, auth status, event store, auth provider, its scope,
 * and the percentage (1..100) of sessions it samples.
 */
class PlaybackMonitoringClient(
    @JvmField val transport: MonitoringTransport,
    @JvmField val authStatus: AuthStatusSource,
    @JvmField val eventStore: MonitoringEventStore,
    @JvmField val contentAuth: ContentAuthProvider,
    @JvmField val scope: CoroutineScope,
    @JvmField val samplePercentage: Int,
)
