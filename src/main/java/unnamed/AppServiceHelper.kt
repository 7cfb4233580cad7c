/*
 * Packs several unrelated helper roles into one class, chosen by the constructor: a `type` byte
 * tag plus two untyped slots, `primary` and `secondary`, whose contents depend on which
 * constructor ran. Each method casts the slots to the types its role expects, so a method only
 * works on an instance built for that role. The roles cover a lock-guarded list of expiring cache
 * entries, navigation tracking through a state flow and a URL stack, reaction error reporting,
 * request-parameter building, and media-source construction. The class also serves as a task-queue
 * callback and as a lazy clipboard lookup.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SerialTaskQueue as TaskQueue
import unnamed.ResultCallback5 as OutcomeListener
import unnamed.CacheValue as CachedItem
import unnamed.TaggedHolder2 as NavigationHistory
import unnamed.Route as Destination
import unnamed.ServiceBindingKey as ServiceKind
import unnamed.ServiceConnectionApp as MediaServiceConfig
import unnamed.DashStyle as SubtitleFormat
import kotlinx.coroutines.flow.MutableStateFlow as MutableStateHolder
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.common.MediaItem.ClippingConfiguration.Builder as ClippingBuilder
import androidx.media3.common.MediaItem.LiveConfiguration as LiveSettings
import androidx.media3.common.MediaItem.RequestMetadata
import androidx.media3.common.MediaMetadata as ItemMetadata
import androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory as ProgressiveFactory
import androidx.media3.extractor.DefaultExtractorsFactory as DefaultExtractors
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import uk.co.quarator.android.sport.MainActivity
import unnamed.HeartIcon as ReactionKind
import unnamed.ContentData as ReactionTarget
import kotlin.Throwable as ErrorCause
import kotlin.Throwable
import unnamed.TaskLauncher as Coroutines
import unnamed.TaskScopes as ScopeFactory
import kotlin.coroutines.CoroutineContext as JobContext

/**
 * Only onResult and onFailure read the `type` tag. There, 21 selects the result-forwarding role,
 * and every other tag treats `primary` as a task queue.
 */
class AppServiceHelper : ResultObserver, ListCombiner, OutcomeListener,
    CallbackRegistrar, ValueHolder, UrlLoadListener {
    @JvmField
    val type: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Media-service role: `secondary` keeps the activity, and `primary` becomes the map
     * ServiceMaps.of builds from the single pair MEDIA_SERVICE to a fresh MediaServiceConfig.
     */
    constructor(activity: MainActivity) {
        type = 10
        secondary = activity
        val serviceKind = ServiceKind.MEDIA_SERVICE
        val config = MediaServiceConfig()
        primary = ServiceMaps.of(Pair(serviceKind, config))
    }

    /**
     * The tag comes from the caller. `o` goes to `secondary` and `o2` to `primary`, the reverse of
     * the four-argument constructor.
     */
    constructor(o: Any?, o2: Any?, b: Byte) {
        this.type = b
        this.secondary = o
        this.primary = o2
    }

    /**
     * Expiring-cache role for addEntry and getEntries: the lock in `secondary` guards every access
     * to the list in `primary`.
     */
    constructor(an: CacheConfig) {
        this.type = 4
        secondary = ReentrantLock()
        primary = ArrayList<Any?>()
    }

    constructor(activity: Activity, settings: AppSettings, string: String) {
        type = 7
        secondary = activity
        primary = string
    }

    /**
     * Navigation role for recordNavigation: `primary` starts as a state flow holding an empty
     * list. `secondary` is the history holder, whose second and third parts are the URL stack and
     * the preference store.
     */
    constructor(history: NavigationHistory) {
        type = 11
        secondary = history
        primary = MutableStateFlow(emptyList<Any?>())
    }

    /**
     * Media-source role: createMediaSource reads the context from `secondary` and picks its
     * factory from the StreamFormat ordinal in `primary`.
     */
    constructor(context: Context, format: StreamFormat) {
        type = 6
        secondary = context
        primary = format
    }

    /**
     * Clipboard role: `primary` stays null until getClipboardManager fills it.
     */
    constructor(context: Context) {
        type = 2
        secondary = context
    }

    /**
     * Unlike the three-argument generic constructor, this one puts `o` in `primary` and `o2` in
     * `secondary`.
     */
    constructor(b: Byte, o: Any?, o2: Any?, z: Boolean) {
        this.type = b
        this.primary = o
        this.secondary = o2
    }

    companion object {
        @JvmStatic
        fun createReactionError(
            s: String,
            s1: String?,
            s2: String?,
            s3: String?,
            integer: Int?,
            integer1: Int?,
            integer2: Int?,
            s4: String?
        ): ReactionError? {
            // Both "get reaction" names fall through their empty branches to FetchReactionError,
            // the only error given `integer2`. Any other unknown name returns null, and
            // reportError then reports nothing.
            when (s) {
                "Failed to remove reaction" -> return RemoveReactionError(s1, s2, s3, s4, integer, integer1, s)
                "Failed to get reaction" -> {}
                "Failed to get batch of reactions" -> {}
                "Failed to react" -> return AddReactionError(s1, s2, s3, s4, integer, integer1, s)
                "Failed to get reaction count" -> return ReactionCountError(s1, s2, s3, s4, integer, integer1, s)
                else -> return null
            }
            return FetchReactionError(s1, s2, s3, s4, integer, integer1, integer2, s)
        }

        /**
         * Drops the last dot-separated segment of the fixed version, so "9.25.0.32547" becomes
         * "9.25.0". The helper needs AppSettings in `primary` and a NetworkHelper in `secondary`;
         * metadata is always added because `z` is passed as false.
         */
        @JvmStatic
        fun addVersionParams(helper: AppServiceHelper, map: HashMap<String, Any?>?): HashMap<String, Any?> {
            val clientName = (helper.primary as AppSettings).getClientName()
            val parts = "9.25.0.32547".split(".").toMutableList()
            parts.removeLast()
            val version = parts.joinToString(".")
            return helper.buildRequestParams(map, ClientInfo(clientName, version), false)
        }
    }

    private fun ignoreError(e: Throwable) {}

    /**
     * Purges under the lock with the same ExpiryFilter as addEntry, then copies the remaining
     * values into a new list. Callers therefore get a snapshot that later addEntry calls do not
     * change.
     */
    fun getEntries(): ArrayList<Any?> {
        val entries = primary as ArrayList<ExpiringEntry>
        val lock = secondary as ReentrantLock
        lock.lock()
        val list: ArrayList<Any?>
        try {
            val currentTimeMillis = System.currentTimeMillis()
            entries.removeAll(ExpiryFilter(2, currentTimeMillis))
            list = ArrayList(CollectionSizes.sizeOrDefault(entries, 10))
            for (entry in entries) {
                list.add(entry.value)
            }
        } finally {
            lock.unlock()
        }
        return list
    }

    /**
     * Assigns a new list to the flow rather than mutating the old one, so collectors see a fresh
     * value. The destination is added even when its URL is null or repeats the last one.
     */
    fun recordNavigation(destination: Destination) {
        val state = primary as MutableStateHolder<Any?>
        val list = (state.value as Collection<Any?>) + destination
        var last: Any? = null
        state.value = list
        // The new destination is added to the state before its URL goes on the history stack.
        val url: String? = destination.url
        if (url != null) {
            val history = secondary as NavigationHistory
            val stack = history.second as LinkedList<Any?>
            // On an empty stack, index -1 throws and `last` stays null, so the first non-null URL
            // is always pushed.
            try {
                last = stack[stack.size - 1]
            } catch (e: IndexOutOfBoundsException) {
            }
            // Navigating to the URL already on top neither rewrites "currentUrl" nor grows the
            // stack. A URL seen earlier but not on top is pushed again.
            if (last != url) {
                val editor = (history.third as PreferenceStore).preferences.edit()
                editor.putString("currentUrl", url)
                editor.apply()
                stack.addLast(url)
            }
        }
    }

    /**
     * Builds the message as the trace name, ", Error: " and the throwable's text, for example
     * "Failed to react, Error: java.io.IOException". It then launches an ErrorReportTask in a
     * scope created from the coroutine context in `primary`.
     */
    fun reportError(
        cause: ErrorCause,
        target: ReactionTarget?,
        kind: ReactionKind?,
        traceName: String,
        source: String?,
        code: Int?,
        status: Int?
    ) {
        val error = createReactionError(
            traceName,
            StringBuilder(traceName).append(", Error: ").append(cause).toString(),
            target?.id,
            kind?.name,
            code,
            status,
            null,
            source
        ) ?: return
        Coroutines.launch(ScopeFactory.create(primary as JobContext), null, null, ErrorReportTask(this, error, null, 0), 3)
    }

    /**
     * Pads `t1` from the front of `t2` up to the count in `primary` and never truncates. With a
     * count of 5, a `t1` of 3 and a `t2` of 4, the result is `t1` plus the first 2 of `t2`. A `t1`
     * of 5 or more comes back unchanged.
     */
    override fun merge(t1: Any?, t2: Any?): Any? {
        val list = t2 as List<Any?>
        val list1 = t1 as List<Any?>
        val padCount = (primary as Number).toInt()
        if (padCount > list1.size) {
            return list1 + list.take(padCount - list1.size)
        }
        return list1
    }

    override fun onResult(obj: Any?) {
        when (type.toInt()) {
            21 -> {
                (obj as ResultTarget).notifyResult(secondary as String, primary as ResultPayload)
                return
            }
            else -> {
                // Under the queue's monitor, clears the active slot and puts the task from
                // `secondary` back at the head of the pending deque. Processing resumes only when
                // the queue state is 1.
                synchronized(primary as TaskQueue) {
                    val queue = primary as TaskQueue
                    queue.activeTask = null
                    (queue.pending as ArrayDeque<QueuedTask>).addFirst(secondary as QueuedTask)
                    val current = primary as TaskQueue
                    if (current.state == 1) {
                        current.processNext()
                    }
                }
                return
            }
        }
    }

    /**
     * Purges with the same filter before appending, so stale entries are trimmed on writes as well
     * as on reads.
     */
    fun addEntry(item: CachedItem) {
        val entries = primary as ArrayList<ExpiringEntry>
        // Entries expire ten minutes after being added.
        val entry = ExpiringEntry(item, System.currentTimeMillis() + 600000L)
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            val currentTimeMillis = System.currentTimeMillis()
            entries.removeAll(ExpiryFilter(2, currentTimeMillis))
            entries.add(entry)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Unlike onResult, this neither re-queues the task nor resumes processing; it only clears the
     * active slot.
     */
    override fun onFailure(t: Throwable) {
        when (type.toInt()) {
            21 -> return
            else -> {
                synchronized(primary as TaskQueue) {
                    (primary as TaskQueue).activeTask = null
                }
            }
        }
    }

    override fun provide(): Any? = secondary

    /**
     * Copies the caller's map, so the argument is never mutated. The fixed keys below overwrite
     * any caller values with the same names, and "metadata" is added only when `z` is false,
     * joining the info parts with "~".
     */
    fun buildRequestParams(map: Map<String, Any?>?, info: ClientInfo, z: Boolean): HashMap<String, Any?> {
        val settings = primary as AppSettings
        val map0 = HashMap<String, Any?>()
        if (map != null) {
            map0.putAll(map)
        }
        val platformInfo = settings.getPlatformInfo()
        val connectivityManager = (secondary as NetworkHelper).connectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = if (network != null) {
            connectivityManager.getNetworkCapabilities(network)
        } else {
            null
        }
        // Transport 1 is reported as "wifi". No active network, no capabilities or any other
        // transport all count as "cellular".
        val connectionType = if (networkCapabilities != null && networkCapabilities.hasTransport(1))
            "wifi"
        else
            "cellular"
        if (!z) {
            map0["metadata"] = info.parts.joinToString(separator = "~", transform = SegmentFormatter(23))
        }
        map0.put("platform", platformInfo.platform)
        map0.put("is_app", "1")
        map0.put("connection_type", connectionType)
        map0.put("app_edition", "international")
        // Manufacturer and model are joined by a single space.
        map0.put("ns_ap_device", "${Build.MANUFACTURER} ${Build.MODEL}")
        return map0
    }

    /**
     * Logs the URL from `secondary` with the error on the next line, then completes the pending
     * load with null, so the waiter gets null instead of a result.
     */
    override fun onLoadFailed(error: LoadError) {
        val s = error.toString()
        Logs.logError("Failed to load URL: " + (secondary as String) + "\n" + s)
        (primary as LoadCompletion).complete(null)
    }

    /**
     * Wraps the callback together with the Handler from `secondary` before registering it on the
     * hub in `primary`.
     */
    override fun register(topic: EventTopic, callback: EventCallback) {
        (primary as EventHub).register(topic, SharedDelegate(callback, secondary as Handler))
    }

    /**
     * The user agent is the config parts joined by spaces, or "Unknown" when there are none.
     * StreamFormat ordinal 0 builds a DASH factory and ordinal 1 a progressive factory with the
     * default extractors.
     */
    fun createMediaSource(uriString: String, subtitleUrl: String?, config: UserAgentConfig): PlayableSource? {
        val defaultSource = HttpSourceFactory.DEFAULT
        val context = secondary as Context
        val agentHolder = SharedDelegate(6)
        val parts = config.parts
        agentHolder.value = if (parts.isEmpty()) "Unknown" else parts.joinToString(" ", transform = PartFormatter(21))
        val dataSourceFactory = HttpSourceFactory(context, agentHolder)
        val ordinal = (primary as StreamFormat).ordinal
        var t1: SourceFactory
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
                return null
            }
            val extractors = DefaultExtractors()
            t1 = ProgressiveFactory(dataSourceFactory, extractors)
        } else {
            t1 = DashMediaSource.Factory(dataSourceFactory)
        }
        // The subtitle kind comes from the URL suffix, compared case-sensitively: ".m4s" is Dash,
        // ".xml" or ".ttml" is Plain, and any other suffix gives no subtitles.
        val format: SubtitleFormat? =
            if (subtitleUrl != null) {
                if (subtitleUrl.endsWith(".m4s", false)) {
                    SubtitleFormat.Dash
                } else if (subtitleUrl.endsWith(".xml", false) or subtitleUrl.endsWith(".ttml", false)) {
                    SubtitleFormat.Plain
                } else {
                    null
                }
            } else {
                null
            }
        // Plain subtitles wrap either factory in a merging factory. Dash subtitles go only to a
        // DASH factory's manifest parser, so a ".m4s" subtitle on a progressive stream is left
        // out.
        if (subtitleUrl != null) {
            if (format == SubtitleFormat.Plain) {
                t1 = SubtitleMergingFactory(t1, dataSourceFactory, subtitleUrl)
            } else if (format == SubtitleFormat.Dash && t1 is DashMediaSource.Factory) {
                t1.g = SubtitleSource(subtitleUrl)
            }
        }
        val emptyItem = PlaybackItem.EMPTY
        val clippingBuilder = ClippingBuilder()
        val unusedList = ImmutableListHolder.EMPTY
        val unusedTrackConfig = TrackConfig.DEFAULT
        val list = Collections.EMPTY_LIST
        val emptyList = ImmutableListHolder.EMPTY
        val trackConfig = TrackConfig.DEFAULT
        val requestMetadata = RequestMetadata.EMPTY
        val uri = Uri.parse(uriString)
        val localSettings = if (uri != null) LocalSettings(uri, null, null, list, null, trackConfig, null) else null
        val clippingSettings = ClippingSettings(clippingBuilder)
        val liveSettings = LiveSettings(
            -9223372036854775807L,
            -9223372036854775807L,
            -9223372036854775807L,
            -3.4028235E38f,
            -3.4028235E38f
        )
        val metadata = ItemMetadata.EMPTY
        // The item carries an empty media id, the parsed URI in its local settings, and empty
        // metadata.
        return t1.a(PlaybackItem("", clippingSettings, localSettings, liveSettings, metadata, requestMetadata))
    }

    /**
     * Looks up the clipboard service once and caches it in `primary`, so later calls return the
     * same instance.
     */
    fun getClipboardManager(): ClipboardManager {
        var manager = primary as ClipboardManager?
        if (manager == null) {
            val systemService = (secondary as Context).getSystemService("clipboard")
            manager = systemService as ClipboardManager
            primary = manager
        }
        return manager
    }
}

/**
 * The DASH factory's manifest parser under the short name the media-source builder sets (`g`): set
 * through the factory's public setManifestParser. The factory does not expose it for reading.
 */
private var DashMediaSource.Factory.g: SubtitleSource
    get() = throw UnsupportedOperationException("the manifest parser is write-only on DashMediaSource.Factory")
    set(value) {
        setManifestParser(value)
    }
