/*
 * One class fills many roles, and the byte kind fixed at construction picks the role; untyped
 * slots first and second hold the objects that role works on. Kinds set here include 8, 9, 16, 21,
 * 3, 4 and 11, and the generic constructor takes any kind. Each interface method casts the slots
 * to the type it expects, so only the methods matching what the slots hold can be called without a
 * cast failure. Roles include an id registry, a cached map snapshot, playback state-machine
 * callbacks, player-control forwarding, a timed-map combiner and a media selector request builder.
 * clear() empties both slots, after which methods that cast without a null check throw.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import uk.co.quarator.smpan.DecoderManager
import kotlin.Result
import okhttp3.OkHttpClient as WebClient
import okhttp3.Request.Builder as HttpRequestBuilder
import unnamed.CombinerProvider.EntryCombiner as Combiner
import unnamed.PlayerCommands as PlayerControls
import unnamed.CompletionListenerAdapter as ListenerAdapter
import unnamed.HolderEventTask as PostedTask
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.datasource.DataSpec
import java.io.IOException

/**
 * Shared holder whose behaviour depends on [kind]; [first] and [second] hold the objects that kind works on.
 */
class MultiHolder : PlayerEventListener, ResponseCallback, CompletionSource, MediaSelectorFetcher, Combiner,
    PlaybackStateListener, ValueListener, UrlHandler, AdLoadListener {
    /**
     * Set once by a constructor; onValue and onError branch on it, and only kind 21 takes a
     * different path there.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable and public, so its contents must stay the type expected by the methods that will be
     * called on this holder.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Kind 8 leaves both slots null, kind 9 prepares the map for snapshot, kind 16 prepares
     * idFor's map and a counter starting at 0, and any other kind captures the calling thread's
     * Choreographer and Looper.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            8 -> {}
            9 -> first = HashMap<Any?, Any?>()
            16 -> {
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            else -> {
                // Choreographer.getInstance() needs a Looper on the calling thread and throws
                // otherwise, while Looper.myLooper() yields null on such a thread.
                first = Choreographer.getInstance()
                second = Looper.myLooper()
            }
        }
    }

    /**
     * Kind 21 stores the key and its host so that onValue can later release that key from the
     * host's pending set.
     */
    constructor(host: ListenerHost, key: String) {
        kind = 21
        first = key
        second = host
    }

    constructor(source: WrappedSource) {
        kind = 3
        first = source
    }

    /**
     * Stores the delegate as read at construction time; later reassignments of binding.delegate do
     * not reach this holder.
     */
    constructor(binding: BoundAdapter) {
        kind = 4
        val delegate = binding.delegate
        first = binding
        second = delegate
    }

    /**
     * fetch reads the config from first and sends through the client built here from the six
     * collaborators.
     */
    constructor(
        config: MediaSelectorConfig,
        transport: HttpTransport,
        parser: SelectorParser,
        errorMapper: SelectorErrorMapper,
        clock: SystemClockProvider,
        cache: SelectorCache,
        scheduler: SelectorScheduler,
    ) {
        kind = 11
        first = config
        second = MediaSelectorClient(transport, parser, errorMapper, clock, cache, scheduler)
    }



    /**
     * The caller chooses the kind and both slots, and must match them to the methods it will call.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    private fun ignoreError(e: Throwable) {}

    private fun ignoreValue(value: Any?) {}


    /** Returns a stable id for [name], handing out the next free id the first time a name is seen. */
    fun idFor(name: String): Int {
        val ids = first as ConcurrentHashMap<String, Int>
        // Lock-free fast path: a name already registered returns its id without entering the lock.
        val existing = ids[name]
        if (existing != null) {
            return existing
        }
        // Rechecks under the map's lock so two threads racing on the same new name cannot both
        // draw a counter value. Example: "a" gets 0, "b" gets 1, and a later "a" returns 0 again.
        val value = synchronized(ids) {
            val current = ids[name]
            if (current != null) {
                current
            } else {
                val next = (second as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(name, next)
                next
            }
        }
        return value
    }


    /**
     * The first call copies the map in first, wraps the copy as unmodifiable and caches it in
     * second; every later call returns that same cached map. Synchronization makes concurrent
     * first calls produce one copy.
     */
    @Synchronized
    fun snapshot(): Map<Any?, Any?> {
        val cached = second as Map<Any?, Any?>?
        if (cached != null) {
            return cached
        }
        val created = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        second = created
        return created
    }


    fun postEvent(event: QueuedEvent) {
        // With no Handler in first the event is dropped; otherwise a task carrying this holder and
        // the event runs later on the handler's thread.
        val handler = first as Handler?
        if (handler != null) {
            handler.post(PostedTask(3, this, event, false))
        }
    }

    /**
     * Leaves the counter untouched, unlike onInterrupted and onRestarted, which update it before
     * switching state.
     */
    override fun onActive() {
        val machine = second as StateMachine
        machine.state = ActiveState(first as PlaybackCounter, machine, false)
    }

    /**
     * The controls in second may be null, in which case the click is ignored; the pause, stop,
     * seek and volume handlers below follow the same rule.
     */
    override fun onPlayClicked() {
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.play()
        }
    }

    override fun onPauseClicked() {
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.pause()
        }
    }

    override fun onSeekRequested(position: Float) {
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.seekTo(position)
        }
    }

    /**
     * The listener is wrapped together with this holder before it is subscribed to the source held
     * in second.
     */
    override fun subscribe(listener: CompletionListener) {
        (second as CompletionSource).subscribe(ListenerAdapter(listener, this, 16))
    }

    /**
     * The count and the wall-clock timestamp are updated before the new state is built, so the
     * interrupted state starts from the updated counter.
     */
    override fun onInterrupted() {
        val counter = first as PlaybackCounter
        counter.count++
        counter.lastTimestamp = System.currentTimeMillis()
        val machine = second as StateMachine
        machine.state = InterruptedState(counter, machine, 4)
    }

    override fun onResponse(response: ApiResponse?) {
        // Each call resumes the continuation exactly once: a null response or any status other
        // than 202 resumes it with a bare Exception as the failure.
        val continuation = second as Continuation<Unit>
        if (response != null) {
            val status = response.statusCode
            // 202 Accepted: the registration was removed on the server
            if (status == 202) {
                val repository = (first as RegistrationService).repository as PreferenceRepository
                val cache = repository.cache
                // The key is removed from the in-memory data first, and then a copy of the whole
                // map is saved, so storage matches the cache.
                cache.data.remove("NOTIFICATIONS_REGISTRATION_DETAILS")
                repository.storage.save(HashMap(cache.data))
                continuation.resumeWith(Result.success(Unit))
                return
            }
        }
        continuation.resumeWith(Result.failure(Exception()))
    }

    /** Merges two timed maps, keeping only keys at or after the newer cutoff. */
    override fun combine(left: Any?, right: Any?): Any? {
        // The provider supplies the per-entry combiner and its empty value.
        val provider = second as CombinerProvider
        val other = right as TimedEntries
        val current = left as TimedEntries
        val currentCutoff = current.cutoff
        val entries = current.entries as Map<Long, Any?>
        val otherEntries = other.entries as Map<Long, Any?>
        // With neither cutoff set, Long.MIN_VALUE keeps every key; with one set, that one applies;
        // with both set, the larger wins. Example: cutoffs 100 and 150 give 150, so key 120 is
        // dropped and key 150 is kept.
        var cutoff = Long.MIN_VALUE
        val otherCutoff = other.cutoff
        if (currentCutoff != null || otherCutoff != null) {
            if (currentCutoff == null && otherCutoff != null) {
                cutoff = otherCutoff
            } else if (currentCutoff != null && otherCutoff == null) {
                cutoff = currentCutoff
            } else if (currentCutoff != null && otherCutoff != null) {
                cutoff = Math.max(currentCutoff, otherCutoff)
            }
        }
        val currentKeys = LinkedHashSet<Any?>()
        for (key in entries.keys) {
            if ((key as Number).toLong() >= cutoff) {
                currentKeys.add(key)
            }
        }
        val otherKeys = LinkedHashSet<Any?>()
        for (key in otherEntries.keys) {
            if ((key as Number).toLong() >= cutoff) {
                otherKeys.add(key)
            }
        }
        // The union keeps insertion order: surviving left keys come first, then right keys not
        // already present.
        val keys = currentKeys union otherKeys
        val merged = LinkedHashMap<Long, Any?>()
        for (key in keys as Iterable<Number>) {
            val time = key.toLong()
            val combiner = provider.combiner()
            // A key that is missing on one side is given the combiner's empty value, so combine
            // always receives two values.
            var leftValue = entries[time]
            if (leftValue == null) {
                leftValue = provider.combiner().empty()
            }
            var rightValue = otherEntries[time]
            if (rightValue == null) {
                rightValue = provider.combiner().empty()
            }
            val value = combiner.combine(leftValue, rightValue)
            // A result equal to the empty value is left out, so a key that combines to nothing
            // disappears from the merge.
            if (value != provider.combiner().empty()) {
                merged[time] = value
            }
        }
        // When neither input had a cutoff, the result carries Long.MIN_VALUE rather than null.
        return TimedEntries(cutoff, merged)
    }

    override fun onMediaStateChanged(state: MediaState) {
        // Progress states carry their progress value in a dedicated event; every other state is
        // wrapped in a generic event with code 2.
        val event: MediaStateEvent =
            if (state is ProgressMediaState) ProgressStateEvent(state.progress, state) else MediaStateEvent(state, 2)
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.handleEvent(event)
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {}

    override fun onValue(value: Any?) {
        // Only kind 21 acts: it marks the entry handled and releases its key from the host's
        // pending set; other kinds ignore the value.
        when (kind.toInt()) {
            21 -> {
                (value as FlaggedEntry).handled = true
                (second as ListenerHost).pending.release(first as String)
            }
            else -> {}
        }
    }

    override fun onStopClicked() {
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.stop()
        }
    }


    /**
     * The handler is wrapped together with this holder before the error is passed on to the source
     * in second.
     */
    override fun forwardError(error: Throwable, handler: ErrorHandler) {
        (second as CompletionSource).forwardError(error, ErrorHandlerAdapter(this, handler))
    }

    override fun onError(e: Throwable) {
        // Kind 21 swallows the error. Other kinds expect an OperationResult in second and a
        // ResultSink in first, and mark the result failed with the error before completing the
        // sink.
        when (kind.toInt()) {
            21 -> {}
            else -> {
                val result = second as OperationResult
                result.setError(e)
                result.setSuccessful(false)
                (first as ResultSink).complete(result)
            }
        }
    }

    override fun empty(): Any? {
        // When this holder acts as a combiner, the TimedEntries in first serves as the empty value
        // that combine fills in and filters against.
        return first as TimedEntries
    }

    override fun onMessage(message: String) {}

    override fun onStatusCode(code: Int) {}

    override fun onVolumeRequested(volume: Float) {
        val controls = second as PlayerControls?
        if (controls != null) {
            controls.setVolume(volume)
        }
    }

    override fun onDecoderEvent(code: Int) {
        // With no callback in first the code is dropped; otherwise it is wrapped and handed to the
        // DecoderManager's event bus.
        val callback = first as DecoderCallback?
        if (callback != null) {
            ((callback as DecoderCallbackHolder).target as DecoderManager).eventBus.a(
                DecoderEventWrapper(DecoderEventCode(code))
            )
        }
    }

    override fun onReleased() {}

    // No kind of this holder hears the player's load reports: they are ignored.
    override fun onLoadError(mediaSourceContext: AnalyticsListener.EventTime, dataSpec: DataSpec, loadResponse: LoadResponse, iOException: IOException) {}

    override fun onLoadResponse(mediaSourceContext: AnalyticsListener.EventTime, loadResponse: LoadResponse) {}

    /** Builds the media selector URL from the request parameters and sends it. */
    override fun fetch(request: MediaSelectorRequest, callback: MediaSelectorCallback) {
        val config = first as MediaSelectorConfig
        val state = RequestState()
        val headers = LinkedHashMap<String, String?>()
        val params = LinkedHashMap<String, List<String>>()
        state.request = request
        // Parameters are added in order: version 2.0, format json, config parameters, default
        // mediaset, then the request query. Because putAll replaces existing keys, later sources
        // override earlier ones.
        val versions = ArrayList<String>()
        versions.add("2.0")
        params["version"] = versions
        val formats = ArrayList<String>()
        formats.add("json")
        params["format"] = formats
        params.putAll(config.parameters().params as Map<String, List<String>>)
        headers["User-Agent"] = config.userAgent()
        // The config's media set is used only when the request supplies none and the config has a
        // non-empty name.
        if (!request.query().params.containsKey("mediaset") && config.mediaSet() != null &&
            !config.mediaSet().name.equals("")
        ) {
            val mediaSet = config.mediaSet().name
            val mediaSets = ArrayList<String>()
            mediaSets.add(mediaSet)
            params["mediaset"] = mediaSets
        }
        params.putAll(request.query().params as Map<String, List<String>>)
        // Request headers are added after the config's User-Agent, so a request header with that
        // name replaces it.
        headers.putAll((request.headerSource as HeaderHolder).headers as LinkedHashMap<String, String?>)
        val baseUrl = config.baseUrl()
        config.prepare()
        val builder = StringBuilder()
        builder.append(baseUrl)
        val segments = ArrayList<PathSegment>()
        // Each value becomes its own /key/value pair, so a list value repeats its key. Example:
        // version=[2.0] and format=[json] give base/version/2.0/format/json.
        for (entry in params.entries) {
            val key = entry.key
            for (value in entry.value) {
                val segment = PathSegment()
                segment.key = key
                segment.value = value
                segments.add(segment)
            }
        }
        for (segment in segments) {
            builder.append("/")
            builder.append(segment.key)
            builder.append("/")
            builder.append(segment.value)
        }
        val url = builder.toString()
        state.url = url
        val client = second as MediaSelectorClient
        Log.d("MEDIA-SELECTOR", "Requested: $url")
        val transport = client.transport as HttpTransport
        // The pending selection bundles the client, callback and request state for the HTTP
        // callback that receives the response.
        val pending = PendingMediaSelection()
        pending.client = client
        pending.callback = callback
        pending.state = state
        val headerBuilder = HeaderListBuilder()
        for (name in headers.keys) {
            headerBuilder.add(name, headers[name])
        }
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(state.url as String)
        // A GET request with no body, carrying the collected headers.
        requestBuilder.method("GET", null)
        requestBuilder.headers(HeaderUtils.toHeaders(HeaderUtils.build(headerBuilder)))
        val httpRequest = requestBuilder.build()
        val httpClient = transport.client as WebClient
        // Hands the built request to HttpCall with a callback that receives the pending selection.
        HttpCall(httpClient, httpRequest).enqueue(MediaSelectorHttpCallback(pending, 1))
    }

    override fun onTracksChanged(tracks: ArrayList<*>) {}

    fun clear() {
        // After this, postEvent, the player-control handlers and onDecoderEvent treat the null
        // slots as no-ops, while methods that cast without a null check throw.
        first = null
        second = null
    }


    override fun onRestarted() {
        // Mirrors onInterrupted but moves the machine into the restarted state.
        val counter = first as PlaybackCounter
        counter.count++
        counter.lastTimestamp = System.currentTimeMillis()
        val machine = second as StateMachine
        machine.state = RestartedState(counter, machine, 8)
    }


    companion object {
        @JvmStatic
        fun of(list: List<*>): ItemList {
            if (list.isEmpty()) {
                return ItemList.EMPTY
            }
            return ItemList(list)
        }
    }
}
