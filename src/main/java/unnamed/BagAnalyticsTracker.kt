/*
 * Tracks screen views, user actions and media playback, turns each call into event models through
 * mapper objects, and posts them in batches to endpoint URLs built once from the bag settings map.
 * Each tracked call goes through combine, which gathers the events of every transmitter that
 * accepts the call's parameters, and then dispatchEvents, which either holds them in the cache
 * (cache mode 2) or groups them by parent view mode into one payload list per target URL. Each
 * post request has this tracker as its listener: onEvent handles failure statuses by putting
 * events back in eventCache and arming the RetryScheduler, whose callback resetState dispatches
 * the cache again, and onStop handles success. The playback calls share mutable state (mediaState,
 * seekPosition, the buffer monitor, section and eventContext). Seek, pause, play and stop must
 * therefore arrive in playback order for the derived Seek, SeekForward and SeekBackward events to
 * come out right.
 */
package unnamed

import android.content.Context
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.UUID
import unnamed.Logger4.Companion.log
import unnamed.UserActionEventMapper as SourceEvent
import unnamed.ConfigFetchTask as PostRequestTask
import uk.co.quarator.android.sport.stats.analytics.tracking.ContentType

/**
 * The bag is read during construction, for the URLs, retry limits, cache mode and flags, and again
 * in buildEndpoint for the base URL. eventCache holds the events that wait for a retry or for
 * being written to storage. appId is reported as the app name and is put in V2 messages.
 */
class BagAnalyticsTracker(
    val appId: String?,
    val bag: HashMap<String, String>,
    var sessionInfo: EchoIdentityState?,
    val eventCache: ExtractorOutput,
    val appContext: Context
) : AnalyticsTracker, StringEventListener {

    /**
     * The screen view, user action and media calls check this flag and send nothing while it is
     * false. Cache and retry handling keep running regardless.
     */
    private var enabled = true
    /**
     * Every URL is computed once here, so later changes to the bag do not reach them. The activity
     * URL uses bag.url as given only when bag.activity.params is absent. Otherwise it is the base
     * URL plus /activity plus the params.
     */
    private val activityUrl: String = buildEndpointDefault("/activity", bag["bag.activity.params"], bag["bag.url"])
    /**
     * The custom URL is null here and for the V2 URL, so both always resolve against bag.baseUrl.
     */
    private val statusUrl: String = buildEndpointDefault("/status", bag["bag.status.params"], null)
    /**
     * This is the only endpoint with a configurable path. A bag.v1.path equal to one of the four
     * default paths still resolves to /event.
     */
    private val eventUrl: String = buildEndpoint("/event", bag["bag.v1.path"], bag["bag.v1.params"], bag["bag.customEventUrl"])
    private val v2EventUrl: String = buildEndpointDefault("/v2/event", bag["bag.v2.params"], null)
    /**
     * Set by setScreen and stamped on every activity, V1 and V2 message. It stays empty until
     * setScreen is first called.
     */
    private var viewId = ""
    private val trace = bag["trace"]
    /**
     * The position where a seek began. sendSeek sets it and flushSeek consumes it and clears it,
     * so each seek is reported only once.
     */
    private var seekPosition: Long? = null
    private var section: AdListener? = null
    /**
     * Defaults to 1. Mode 2 holds new events in the cache instead of posting them, and it skips
     * retry scheduling and status fetches. Mode 3 keeps failed posts out of the cache.
     */
    private var cacheMode = 1
    /**
     * Sent as it stands until setMediaCategory replaces it.
     */
    private var atiSessionId = "No-atiSessionID-available"
    private var label = ""
    private var producer = ""
    /**
     * Holds the three media strings built by startMedia. setPlaybackListenerPaused sets them back
     * to null when the media is cleared.
     */
    @JvmField
    val settings = SettingsStore()
    /**
     * Sent as it stands until setAppType receives a non-null id.
     */
    private var userId = "No-AppsFlyerUID-available"
    private val sdkVersion = "1.0.0"
    /**
     * Holds the buffering flag and the repeating buffering timer, both under its lock. Pause, play
     * and stop cancel buffering before they send their own event.
     */
    private val bufferMonitor = EchoConfig(2)
    /**
     * The current media item. Its initiator decides which pause, play and seek calls are skipped
     * as repeats.
     */
    @JvmField
    var mediaState: MediaItem? = null
    /**
     * Limits come from bag.cacheMaxAttempt (default 3) and bag.cacheBaseDelay (default 8.0). A
     * missing or unparsable value falls back to its default, so "abc" gives 3 attempts.
     */
    private val retryScheduler = RetryScheduler(
        bag["bag.cacheMaxAttempt"]?.toIntOrNull() ?: 3,
        bag["bag.cacheBaseDelay"]?.toDoubleOrNull() ?: 8.0,
        ActionThunk(this, 0)
    )
    /**
     * Starts as null. The media setters further down write into it only once it has been assigned.
     */
    @JvmField
    var themeInfo: EventQueue2? = null
    /**
     * sendScreenView and sendTrackingParams merge attributes into it through withOverrides, and
     * removeParams nulls it field by field. Each of these replaces the whole object.
     */
    private var eventContext = BaseEventPersistentProperties(null, null, null, null, null, null, null, null, null, null, null)

    /** The event context that an event's own values override key by key (SharedUtils.buildAnalyticsEvent). */
    val defaults: BaseEventPersistentProperties
        get() = eventContext

    // The common values of every event, as SharedUtils.buildAnalyticsEvent reads them (BaseEvent's
    // JSON keys in brackets). The original getters are not shown: each reads the state this
    // tracker keeps for that value.
    /** The event time (event_time): now, in the tracker's UTC format. */
    fun appKey(): String = currentTimestamp()
    /** The app name (app_name): the app id the tracker was made with. */
    val appVersion: String?
        get() = appId
    /** The hashed user id (hashed_user_id) of the current identity; null when signed out. */
    val networkOperator: String?
        get() = sessionInfo?.hashedId as String?
    /** The destination (destination): the label of the last setDestination. */
    val deviceType: String
        get() = label
    /** The producer (producer) and the personalisation flag (is_personalisation_on). */
    val deviceInfo: EventOwner
        get() = EventOwner(producer, sessionInfo?.personalised == true)
    /** The page section (page_section .. page_name): the section of the last screen view. */
    val mobileContext: AdListener?
        get() = section

    /** The producer and personalisation flag an event carries (buildAnalyticsEvent's deviceInfo). */
    class EventOwner(@JvmField val model: String?, private val personalised: Boolean) {
        /**
         * Returns the personalisation flag. It does not say whether tracking is enabled.
         */
        fun isEnabled(): Boolean = personalised
    }
    /**
     * Only when this is true does an echo_hb_3 heartbeat add the extra play ActivityEvent.
     */
    private var avReportingEnabled = false

    /**
     * Runs after the property initialisers above, so the URLs and the retry scheduler already
     * exist. The disable() call here can therefore reset the scheduler.
     */
    init {
        producer = bag["producer"] ?: producer
        // The default mode 1 is replaced only when the key is present.
        if (bag["cache_mode"] != null) cacheMode = CacheMode.fromString(bag["cache_mode"])
        // Any value other than exactly "false" leaves tracking enabled.
        if (bag["bag.enabled"] != null && bag["bag.enabled"] == "false") disable()
        if (bag["bag.avReportingEnabled"] != null && bag["bag.avReportingEnabled"] == "true") avReportingEnabled = true
    }

    /**
     * The params are appended without a separator, so they must bring their own leading "?".
     * Example: with bag.baseUrl "host/", a null path and params "?a=1", the result is
     * "host/event?a=1". The two trims leave exactly one slash at the join.
     */
    fun buildEndpoint(defaultEndpoint: String, endpointPath: String?, endpointParams: String?, customEndpoint: String?): String {
        // We honour the bag.customEventUrl if there aren't any path or query params set.
        if (endpointPath != null || endpointParams != null || customEndpoint == null) {
            // A path naming any of the built-in endpoints is mapped back to this call's own
            // default. Passing "/status" as the event path therefore still yields the event
            // endpoint.
            val finalEndpoint = if (endpointPath == null || endpointPath == "/activity" || endpointPath == "/event" || endpointPath == "/v2/event" || endpointPath == "/status") defaultEndpoint else endpointPath
            val baseUrl = bag["bag.baseUrl"] ?: "https://bag.api.example"
            val params = endpointParams ?: ""
            return "${baseUrl.trimEnd('/')}/${finalEndpoint.trimStart('/')}$params"
        }
        return customEndpoint
    }

    private fun buildEndpointDefault(defaultEndpoint: String, endpointParams: String?, customEndpoint: String?) =
        buildEndpoint(defaultEndpoint, null, endpointParams, customEndpoint)

    /**
     * Does nothing unless a seek is pending. It sends Seek at the seek's start, then a direction
     * event at the new position. Example: a seek started at 30000 and flushed at 12000 sends Seek
     * at 30000, then SeekBackward at 12000. Equal positions count as forward.
     */
    fun flushSeek(position: Long, attributes: HashMap<String, String>?) {
        seekPosition?.let {
            sendEvent(it, MediaEvent.Seek, attributes)
            if (it > position) sendEvent(position, MediaEvent.SeekBackward, attributes)
            else sendEvent(position, MediaEvent.SeekForward, attributes)
            seekPosition = null
        }
    }

    /**
     * The response reaches setStatus through the tagged dispatcher. If starting the request
     * throws, the same callback is called with false, so it receives a result on both paths.
     */
    fun fetchStatus() {
        val setStatus = DispatchFunction1(this, 26)
        val request = ConfigurableHelper(0)
        try {
            request.startDownload(statusUrl, TaggedDispatcher2(setStatus, 20))
        }
        catch (e: Exception) {
            log(3, "Issue with get request: $e")
            setStatus.invoke(false)
        }
    }

    /**
     * A new formatter is built on every call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared between callers. The result has second precision in UTC with a
     * literal Z. Two calls within the same second return equal stamps.
     */
    fun currentTimestamp(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("en", "US", "POSIX"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(Date())
    }

    /**
     * Every attribute is wrapped as a STRING value. Null attributes become an empty map rather
     * than skipping the call. AvParamsBuilder alone decides whether any event is sent.
     */
    fun sendEvent(position: Long, metricType: MediaEvent, attributes: Map<String, String>?) {
        val transmitters = listOf(
            AvParamsBuilder(position, metricType, this)
        )
        val allParams = attributes.orEmpty().mapValues { TypedValue3(AttributeType.STRING, it.value) }
        val events = combine(allParams.toMap(), transmitters)
        events?.let { dispatchEvents(it) }
    }

    /**
     * The events of one tracked call: those of each transmitter that accepts the call's
     * parameters, in transmitter order; null when none made any.
     */
    fun combine(params: Map<String, TypedValue3?>, transmitters: List<EventMapper>): List<JsonBackedModel>? {
        val events = ArrayList<JsonBackedModel>()
        for (transmitter in transmitters) {
            if (transmitter.accepts(params)) {
                @Suppress("UNCHECKED_CAST")
                events.addAll(transmitter.createEvents(params) as List<JsonBackedModel>)
            }
        }
        // Returning null instead of an empty list lets callers skip dispatch with ?.let.
        return events.ifEmpty { null }
    }

    /**
     * In cache mode 2, a call without retry only adds the events to the cache. resetState passes
     * retry true, so cached events are still posted in that mode. Otherwise events are grouped by
     * parent view mode, serialised per mode, merged per target URL, and each payload is posted in
     * its own request.
     */
    fun dispatchEvents(events: List<JsonBackedModel>, retry: Boolean = false) {
        if (cacheMode == 2 && !retry) {
            events.forEach { eventCache.cachedEvents.add(it) }
        }
        else {
            // The check comes after the cache branch, and in that branch an empty list adds
            // nothing, so empty input changes nothing either way.
            if (events.isEmpty()) return
            val parentMapping = mapOf(
                ViewMode.V1 to Destination2(1),
                ViewMode.V2 to Destination2(2),
                ViewMode.ACTIVITY to Destination2(0)
            )
            val mappedJson = mutableMapOf<String, List<EventBatch2>>()
            events.groupBy { it.parent }.forEach { parent ->
                val mapped = parentMapping[parent.key] ?: return@forEach
                // All activity events of a call go into one message. V1 and V2 events without a
                // label are dropped, and the rest are split into one message per label. Example:
                // labels a, a, b and null give two messages, [a, a] and [b].
                val serialised: List<EventBatch2> = when (mapped.kind.toInt()) {
                    0 -> {
                        val appInfo = KeyedSessionPair(appContext.applicationContext.packageName, atiSessionId, 0)
                        // appInfo carries the package name and atiSessionId. userId travels
                        // separately in its own wrapper.
                        listOf(AnalyticsMessage(UUID.randomUUID().toString(), viewId, sdkVersion, appInfo, ValueWrapper2(userId, 0), parent.value, sessionInfo?.cookieSource, sessionInfo?.delegate, trace))

                    }
                    1 -> {
                        parent.value.filter { it.label != null }.groupBy { it.label }.map { batch ->
                            AnalyticsMessage(UUID.randomUUID().toString(), viewId, sdkVersion, sessionInfo?.cookieSource, sessionInfo?.delegate, trace, batch.key!!, currentTimestamp(), batch.value)
                        }
                    }
                    else -> {
                        parent.value.filter { it.label != null }.groupBy { it.label }.map { batch ->
                            V2Message(ArgUtil.generateId(), appId ?: "", "MOBILE_APP", viewId, sdkVersion, trace ?: "", batch.key!!, currentTimestamp(), batch.value)
                        }
                    }
                }
                val target = when (parent.key) {
                    ViewMode.V1 -> eventUrl
                    ViewMode.V2 -> v2EventUrl
                    ViewMode.ACTIVITY -> activityUrl
                }
                // Payloads are appended rather than overwritten, so parents that resolve to the
                // same URL share one list.
                mappedJson[target] = mappedJson[target].orEmpty() + serialised
            }
            // Each payload gets its own request, with this tracker as listener. pendingBatch keeps
            // the payload on the request.
            mappedJson.forEach { target ->
                target.value.forEach { payload ->
                    val request = ConfigurableHelper(0)
                    request.listener = this
                    try {
                        // When the target URL is empty, nothing is posted. Those events are
                        // neither sent nor cached.
                        if (target.key != "") {
                            request.pendingBatch = payload
                            PostRequestTask(request, target.key).execute(*Array(1) { payload }) // the task reads an EventBatch2[]
                        }
                    }
                    catch (e: Exception) {
                        // A failure to start the request is only logged. Unlike a failure reported
                        // through onEvent, the payload is not cached.
                        log(3, "Issue with post request: $e")
                    }
                }
            }
        }
    }

    /**
     * The two checks overlap only partly. "0" and "timeout" are both logged and retried, 4xx is
     * logged but not cached, and 5xx is cached without being logged. Example: "503" is cached and
     * a retry is scheduled, "404" is only logged, and "abc" does neither.
     */
    override fun onEvent(status: String, batch: EventBatch2) {
        // We log a message if dispatch is unsuccessful or encounters issues.
        val statusInt = status.toIntOrNull()
        if (status == "0" || status == "timeout" || (statusInt != null && (statusInt in 400 until 500))) {
            log(3, "BAG Delegate encountered an error when dispatching event: $status")
        }

        // If there has been an error and our cache mode setting permits caching, cache the events
        // and, unless cache mode 2 is set, schedule a retry.
        if (cacheMode != 3 &&
            (status == "0" || status == "timeout" || (statusInt != null && statusInt >= 500))) {
            batch.events.forEach { eventCache.cachedEvents.add(it) }
            if (cacheMode != 2) {
                synchronized(retryScheduler.lock) {
                    // The budget counts retries already made plus failures waiting on the current
                    // timer. A failure beyond maxAttempts is still cached but does not raise
                    // failureCount. A timer that is already running is not scheduled again.
                    if (retryScheduler.retryCount + retryScheduler.failureCount < retryScheduler.maxAttempts) {
                        retryScheduler.failureCount++
                        if (retryScheduler.timer == null) {
                            retryScheduler.scheduleRetry()
                        }
                    }
                }
            }
        }
    }

    /**
     * The retry of failed posts (RetryScheduler's callback, through ActionThunk kind 0): the cached
     * events are taken out of the cache and posted again, past cache mode 2 (retry set).
     */
    fun resetState() {
        // The events are copied before clearCache replaces the list. Events that fail again are
        // added by onEvent to the fresh cache.
        val cached = ArrayList<JsonBackedModel>(eventCache.cachedEvents)
        clearCache()
        dispatchEvents(cached, true)
    }

    /**
     * Any successful post resets the retry scheduler.
     */
    override fun onStop(response: String) {
        log(1, StringBuilder("BAG Delegate successfully dispatched event").toString())
        retryScheduler.reset()
    }

    override fun onStart(identifier: String?) {}

    override fun sendBagCorrelation(identifier: String?) {}

    /**
     * Only the first call of a buffering spell sends Buffer, or Rebuffer for offline media. Later
     * calls only restart the 5-second timer with the new playhead and attributes.
     */
    override fun sendBufferInfo(playhead: Long, attributes: HashMap<String, String>?) {
        if (!enabled) return
        if (!bufferMonitor.buffering) sendEvent(playhead, (if (mediaState?.offline == true) MediaEvent.Rebuffer else MediaEvent.Buffer), attributes)
        val monitor = bufferMonitor
        val bufferingAction = ActionThunk(this, 1)
        val bufferingListener = ComposeLambda4(this, 1)
        // The previous timer is cancelled under the monitor's lock before the new one is stored,
        // so at most one buffering timer is kept.
        synchronized(monitor.lock) {
            monitor.buffering = true
            (monitor.timer as Timer?)?.cancel()
            // Reports buffering every 5 seconds while it lasts.
            val timer = Timer("Buffering Timer", true)
            timer.scheduleAtFixedRate(BufferingTimerTask(monitor, bufferingAction, bufferingListener, playhead, attributes), 5000L, 5000L)
            monitor.timer = timer
        }
    }

    fun clearCache() {
        // Make a new list and assign that to the event cache property which clears it.
        eventCache.cachedEvents = ArrayList()
    }

    /** Drops the cached events (EchoTracker.flush). */
    override fun clearOfflineCache() = clearCache()

    override fun setMediaName(title: String) { themeInfo?.title = title }
    override fun setMediaCategoryValue(category: String) { themeInfo?.category = category }
    override fun setMuted(muted: Boolean) { themeInfo?.muted = muted }
    override fun setVolume(viewMode: Int) { themeInfo?.viewMode = viewMode }

    override fun enable() { enabled = true }
    /**
     * Also resets the retry scheduler. Cached events are left in eventCache.
     */
    override fun disable() {
        enabled = false
        retryScheduler.reset()
    }

    override fun isEnabledFlag(): Boolean = false

    override fun optOut() = clearCache()
    /**
     * Restores the event cache and, outside cache mode 2, fetches the status, the same as
     * setScreen does.
     */
    override fun setExtraParams(attributes: HashMap<String, String>?) {
        eventCache.restoreCache()
        if (cacheMode != 2) {
            fetchStatus()
        }
    }

    /**
     * The section is replaced by the screen name even while disabled, so mobileContext reflects
     * it. An enabled call then merges the attributes into eventContext, refines the section from a
     * section attribute, and appends one load ActivityEvent after the page-view events.
     */
    override fun sendScreenView(name: String, attributes: HashMap<String, TypedValue3?>?) {
        section = AdListener(name, 12)

        if (!enabled) return

        val mappedAttributes = attributes?.toMap() ?: emptyMap()
        eventContext = eventContext.withOverrides(mappedAttributes)

        // Only a section attribute with a non-null value is parsed into the section that was just
        // created.
        mappedAttributes["section"]?.value?.let { section?.parseVersionParts(it) }

        val transmitters = listOf(PageViewEventFactory(this))
        val events = combine(mappedAttributes, transmitters)?.toMutableList()

        // The load event is added only when the page-view factory produced events. A screen view
        // without page-view events therefore sends nothing.
        events?.let {
            val stringAttributes = mappedAttributes.mapValues { it.value?.value?.toString() }
            // The content fields come from the string form of the attributes. Missing keys become
            // null.
            val content = ContentJson(stringAttributes["bbc_content_id"], stringAttributes["language"], null, stringAttributes["bbc_content_type"], stringAttributes["page_title"], null, null)
            val feedbackUrl = if (stringAttributes.containsKey("bbc_url")) stringAttributes["bbc_url"] else null
            it.add(ActivityEvent(ArgUtil.generateId(), currentTimestamp(), "load", feedbackUrl, label, producer, content))
        }

        events?.let { dispatchEvents(it) }
    }

    /**
     * Wraps each string attribute as a STRING value and sends the event name as a screen view.
     */
    fun trackEventMap(event: String, attributes: HashMap<String, String>?) =
        sendScreenView(event, attributes?.mapValuesTo(HashMap()) { TypedValue3(AttributeType.STRING, it.value) })

    /**
     * Three mapper kinds are tried in the order 2, 1, 0. Every one that accepts the parameters
     * adds events, so one action can reach several parents. Null names are passed on as empty
     * strings.
     */
    override fun sendUserAction(eventsName: String?, eventsName1: String?, attributes: HashMap<String, TypedValue3>?) {
        if (!enabled) return

        val transmitters = listOf(
            SourceEvent(eventsName ?: "", eventsName1 ?: "", this, 2),
            SourceEvent(eventsName ?: "", eventsName1 ?: "", this, 1),
            SourceEvent(eventsName ?: "", eventsName1 ?: "", this, 0)
        )

        val events = combine(attributes.orEmpty().toMap(), transmitters)
        events?.let { dispatchEvents(it) }
    }

    override fun noop() { }

    /**
     * viewId is updated first, so every message built after this call carries the new id.
     */
    override fun setScreen(id: String) {
        viewId = id
        eventCache.restoreCache()
        if (cacheMode != 2) {
            fetchStatus()
        }
    }

    override fun setPageLevel(section: String) {
        this.section = AdListener(section, 12)
    }

    /**
     * An unknown code gives the name of UNDEFINED.
     */
    override fun setSiteLevel(producer: Int) {
        this.producer = ContentType.values().firstOrNull { it.code.toInt() == producer }?.name ?: ContentType.UNDEFINED.name
    }

    /**
     * Nothing changes while disabled. A null item clears mediaState but leaves the previous three
     * settings strings in place. Live media report an empty name.
     */
    override fun startMedia(mediaTheme: MediaItem?) {
        if (!enabled) return
        mediaState = mediaTheme
        mediaTheme?.let {
            val resourceName = if (it.isLive()) "" else it.sourceId
            val primary = StringHelpers.concatThreeStrings(
                StringHelpers.concatThreeStrings("name=$resourceName", "~ptnrID=", it.seriesId),
                "~pList=",
                if (it.consumptionMode == 1) (it.contentId.value ?: "") else it.resolveContentId()
            )
            log(1, String.format("Setting Media Theme 1: %s", primary))
            settings.primary = primary
            // Codes 1 and 2 map to STREAM and DOWNLOAD. Any other code becomes the literal text
            // "null".
            val deliveryType = when (it.consumptionModeCode()) {
                1 -> "STREAM"
                2 -> "DOWNLOAD"
                else -> "null"
            }
            val secondary = StringHelpers.concatThreeStrings(
                StringHelpers.concatThreeStrings("retType=" + deliveryType, "~appN=", it.episodeId),
                "~appT=",
                it.channelId
            )
            log(1, String.format("Setting Media Theme 2: %s", secondary))
            settings.secondary = secondary
            val tertiary = StringHelpers.concatThreeStrings(
                "mpN=${it.tagline}~mpV=${it.genre}~mlN=echo_android~mlV=23.0.0",
                "~devR=",
                it.pipsId
            )
            log(1, String.format("Setting Media Theme 3: %s", tertiary))
            settings.tertiary = tertiary
        }
    }

    /**
     * The label feeds deviceType and the label of activity events.
     */
    override fun setDestination(metadata: Destination3) {
        label = metadata.label
        setSiteLevel(metadata.producerCode)
    }

    /**
     * A null id keeps the previous id, or the placeholder.
     */
    override fun setAppType(userId: String?) {
        userId?.let { this.userId = it }
    }

    /**
     * Skipped when already paused, or when the attributes flag the pause as happening at media
     * length. Otherwise it stops buffering, flushes a pending seek and then sends Pause, in that
     * order.
     */
    override fun sendPause(position: Long, attributes: HashMap<String, String>?) {
        if (enabled &&
            mediaState?.initiator != MediaPlaybackState.PAUSED && !(attributes != null && attributes.containsKey("echo_pause_at_media_length"))) {
            bufferMonitor.cancelBuffering()
            flushSeek(position, attributes)
            sendEvent(position, MediaEvent.Pause, attributes)
        }
    }

    /**
     * Skipped while already playing, so repeated play calls send a single Start. Offline media
     * send Resume instead.
     */
    override fun sendPlayOrBuffer(position: Long, attributes: HashMap<String, String>?) {
        if (enabled && mediaState?.initiator != MediaPlaybackState.PLAYING) {
            bufferMonitor.cancelBuffering()
            flushSeek(position, attributes)
            if (mediaState?.offline == true) sendEvent(position, MediaEvent.Resume, attributes)
            else sendEvent(position, MediaEvent.Start, attributes)
        }
    }

    /**
     * Records a seek start only when the media is not already SEEKING and is not known to be
     * online (offline false). Unless the media is already paused, Pause is sent first, so the
     * later flushSeek follows a Pause at the seek start.
     */
    override fun sendSeek(position: Long, attributes: HashMap<String, String>?) {
        if (enabled) {
            if (mediaState?.initiator != MediaPlaybackState.SEEKING && mediaState?.offline != false) {
                if (mediaState?.initiator != MediaPlaybackState.PAUSED) {
                    sendEvent(position, MediaEvent.Pause, attributes)
                }
                seekPosition = position
            }
        }
    }

    /**
     * Writes the whole cache list to cacheFile with Java serialization, replacing the file. The
     * in-memory list is cleared only after the write succeeds. On failure the events stay in
     * memory, and that includes events that cannot be serialised.
     */
    override fun onBackground(params: HashMap<String, String>?) {
        val cache = eventCache
        try {
            FileOutputStream(cache.cacheFile).use { stream ->
                val objectStream = ObjectOutputStream(stream)
                objectStream.writeObject(cache.cachedEvents)
                objectStream.close()
                stream.close()
            }
            cache.cachedEvents.clear()
        }
        catch (e: FileNotFoundException) {
            log(3, "Failed to write cache to storage. File Not Found")
        }
        catch (e: IOException) {
            log(3, "Failed to write cache to storage. IO error")
        }
    }

    /**
     * The order matters: buffering stops, a pending seek is flushed at this position, End is sent,
     * and then the media state is cleared without a second End.
     */
    override fun sendStop(position: Long, attributes: HashMap<String, String>?) {
        if (!enabled) return
        bufferMonitor.cancelBuffering()
        flushSeek(position, attributes)
        sendEvent(position, MediaEvent.End, attributes)
        setPlaybackListenerPaused(false)
    }

    /**
     * Passing true makes a still-playing item send End at position 0 before its state is cleared.
     */
    override fun clearMedia() = setPlaybackListenerPaused(true)

    /**
     * Buffering is cancelled even while disabled or when there is no media.
     */
    fun setPlaybackListenerPaused(stale: Boolean) {
        if (enabled) {
            mediaState?.let {
                // A stop while playing first sends End at position 0. That sendStop() call passes
                // false, so it does not recurse again.
                if (stale && it.initiator == MediaPlaybackState.PLAYING) sendStop(0, null)
                mediaState = null
                settings.primary = null
                settings.secondary = null
                settings.tertiary = null
            }
        }
        bufferMonitor.cancelBuffering()
    }

    /**
     * The section key clears the parsed parts but keeps the section object. The other keys are the
     * event attribute names that sendScreenView reads, and each one nulls its matching field.
     */
    override fun removeParams(properties: Set<String>) {
        if (properties.contains("section")) {
            section?.let {
                it.firstPart = null
                it.secondPart = null
                it.thirdPart = null
            }
        }
        val context = eventContext
        val keys = properties.filterNotNull().toSet()
        eventContext = BaseEventPersistentProperties(
            if (keys.contains("event_spec_id")) null else context.eventSpecId,
            if (keys.contains("event_spec_version")) null else context.eventSpecVersion,
            if (keys.contains("language")) null else context.language,
            if (keys.contains("bbc_url")) null else context.url,
            if (keys.contains("bbc_referrer_url")) null else context.referrerUrl,
            if (keys.contains("content_brand")) null else context.contentBrand,
            if (keys.contains("bbc_content_id")) null else context.contentId,
            if (keys.contains("bbc_content_type")) null else context.contentType,
            if (keys.contains("page_title")) null else context.pageTitle,
            if (keys.contains("content_collection")) null else context.contentCollection,
            if (keys.contains("content_topic")) null else context.contentTopic
        )
    }

    override fun setListener(timer: PositionTimer) { }

    override fun resumeMedia(mediaTheme: MediaItem, position: Long, duration: Long) {
        startMedia(mediaTheme)
    }
    /**
     * Unlike sendScreenView, this merges the attributes and refines the section without checking
     * enabled and without sending anything.
     */
    override fun sendTrackingParams(eventAttributes: HashMap<String, TypedValue3>?) {
        eventContext = eventContext.withOverrides(eventAttributes?.toMap())
        eventAttributes?.get("section")?.value?.let { section?.parseVersionParts(it) }
    }
    override fun updateDuration(position: Long) {
        mediaState?.setPosition(position)
    }

    override fun start() { }

    override fun setMediaCategory(id: String) { atiSessionId = id }
    /**
     * The cache is dropped only when there was a previous identity and its hashed id differs. The
     * very first identity keeps the cache.
     */
    override fun updateUserIdentity(info: EchoIdentityState) {
        sessionInfo?.let { if (it.hashedId != info.hashedId) clearCache() }
        sessionInfo = info
    }

    /**
     * Every heartbeat sends a Heartbeat media event. Only echo_hb_3 with avReportingEnabled also
     * sends a play ActivityEvent describing the media, and that path requires a non-null
     * mediaState.
     */
    override fun sendHeartbeat(event: String, currentPosition: Long, playbackStateParams: HashMap<String, String>?) {
        if (event == "echo_hb_3" && avReportingEnabled) {
            // The content value is picked in this order: a live item's content id, then the media
            // type, then the media identifier. Each counts only when it is available and resolved,
            // and null is used when none qualifies.
            val buildMediaContent : () -> String? = {
                when {
                    mediaState!!.let { media -> media.isLive() && media.contentId.available && media.contentId.resolved } -> mediaState!!.contentId.value
                    mediaState!!.mediaType.let { type -> type.available && type.resolved } -> mediaState!!.mediaType.value
                    mediaState!!.mediaIdentifier.let { identifier -> identifier.available && identifier.resolved } -> mediaState!!.mediaIdentifier.value
                    else -> null
                }
            }
            val mediaContent = buildMediaContent()
            val sourceName = mediaState?.sourceName
            val avTypeName = ArgUtil.avTypeName(mediaState?.mediaAvType ?: 0)
            // Version 1 gives "episode", 2 "CLIP", 3 "EPISODE", and any other value gives the text
            // "null".
            val versionName = if ((mediaState?.version ?: 0) == 1) {
                "episode"
            } else {
                when (mediaState?.version ?: 0) {
                    1 -> "UNDEFINED"
                    2 -> "CLIP"
                    3 -> "EPISODE"
                    else -> "null"
                }
            }
            val sourceId = mediaState?.sourceId
            val playbackModeName = StringHelpers.getPlaybackModeName(mediaState?.consumptionMode ?: 0)
            val mediaIdentifier = mediaState!!.mediaIdentifier.let { if (it.available && it.resolved) it.value else null }
            val positionMillis = mediaState?.positionMillis.toString()
            val playbackPosition = ValueWrapper2(currentPosition.toString(), 1)
            val contentJson = ContentJson(
                mediaContent,
                sourceName,
                avTypeName,
                versionName,
                sourceId,
                playbackModeName,
                if (mediaIdentifier == null) null else KeyedSessionPair(mediaIdentifier, positionMillis, 1)
            )
            // The page URL comes from the heartbeat parameters when present. The media variant
            // fills the producer slot, and the playback position is attached as the attachment.
            val avEvent = ActivityEvent(ArgUtil.generateId(), currentTimestamp(), "play", if (playbackStateParams != null && playbackStateParams.containsKey("bbc_url")) playbackStateParams["bbc_url"] else null, label, mediaState?.variant, contentJson)
                .apply {
                    attachment = playbackPosition
                }
            dispatchEvents(listOf(avEvent))
        }

        sendEvent(currentPosition, MediaEvent.Heartbeat, playbackStateParams)
    }
}
