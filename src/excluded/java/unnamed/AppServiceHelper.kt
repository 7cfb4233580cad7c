package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import androidx.media3.exoplayer.dash.DashMediaSource
import com.urbanairship.UALog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import uk.co.quarator.android.sport.MainActivity

/**
 * One class that fills many roles. The constructor sets type, and type decides what primary and
 * secondary hold, so each method casts them to the types its own constructor stored. Calling a
 * method on an instance built by a different constructor fails with a ClassCastException.
 */
class AppServiceHelper : ValueTransformer, ResultObserver, ListCombiner, CodecAdapterFactory, OutcomeListener,
    CallbackRegistrar, UriParser, Reducer, ValueHolder, UrlLoadListener, RemoteOperation, MediaLoadListener,
    SessionEventListener {
    @JvmField
    val type: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(activity: MainActivity) {
        type = 10
        secondary = activity
        val serviceKind = ServiceKind.MEDIA_SERVICE
        val config = MediaServiceConfig()
        primary = ServiceMaps.of(Pair(serviceKind, config))
    }

    constructor(o: Any?, o2: Any?, b: Byte) {
        this.type = b
        this.secondary = o
        this.primary = o2
    }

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

    constructor(history: NavigationHistory) {
        type = 11
        secondary = history
        primary = MutableStates.of(EmptyItems.INSTANCE)
    }

    constructor(context: Context, format: StreamFormat) {
        type = 6
        secondary = context
        primary = format
    }

    constructor(apiClient: ApiClient) {
        type = 5
        val session = apiClient.session
        secondary = apiClient
        primary = session
    }

    constructor(context: Context) {
        type = 2
        secondary = context
    }

    /**
     * The two suppliers, with index 0 and 1, provide the two handler threads that
     * createCodecAdapter gives to each adapter.
     */
    constructor(i: Int) {
        this.type = 3
        val ab = HandlerThreadSupplier(i, 0)
        val ab2 = HandlerThreadSupplier(i, 1)
        secondary = ab
        primary = ab2
    }

    constructor(app: AppHandle) {
        type = 12
        primary = app
    }

    constructor(layout: LayoutBounds) {
        type = 17
        secondary = layout
        val check = BoundsMatcher()
        check.flags = 0
        primary = check
    }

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
            // Both fetch messages fall through to FetchReactionError, which is the only error type
            // that carries integer2. An unknown message yields null.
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

        @JvmStatic
        fun addVersionParams(helper: AppServiceHelper, map: HashMap<String, Any?>?): HashMap<String, Any?> {
            val clientName = (helper.primary as AppSettings).getClientName()
            // Drops the last dotted part, so "9.25.0.32547" is sent as version "9.25.0".
            val parts = "9.25.0.32547".split(".").toMutableList()
            MutableLists.removeLastItem(parts)
            val version = parts.joinToString(".")
            return helper.buildRequestParams(map, ClientInfo(clientName, version), false)
        }
    }

    private fun ignoreError(e: Throwable) {}

    fun getEntries(): ArrayList<Any?> {
        val entries = primary as ArrayList<ExpiringEntry>
        val lock = secondary as ReentrantLock
        lock.lock()
        val list: ArrayList<Any?>
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Expired entries are removed under the lock before the copy is made. The returned
            // list is a snapshot, so callers can iterate it without the lock.
            MutableLists.removeWhere(entries, ExpiryFilter(2, currentTimeMillis))
            list = ArrayList(CollectionSizes.sizeOrDefault(entries, 10))
            for (entry in entries) {
                list.add(entry.value)
            }
        } finally {
            lock.unlock()
        }
        return list
    }

    fun writeInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", CompatUtils.ordinalOf(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = primary as AppHandle
            app.ensureNotDeleted()
            // The file is written to a temp file in the same directory and then renamed over the
            // target, so a reader never sees a half-written file. A failed write or rename leaves
            // the old file in place, and the error is swallowed.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.write(json.toString().toByteArray(charset("UTF-8")))
            stream.close()
            if (!file.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // Persisting the installation is best effort.
        } catch (e: IOException) {
        }
    }

    fun checkViewVisibility(view: View): Boolean {
        val check = primary as BoundsMatcher
        val layout = secondary as LayoutBounds
        val l = layout.getParentStart()
        val r = layout.getParentEnd()
        val k = layout.getChildStart(view)
        val z = layout.getChildEnd(view)
        check.parentStart = l
        check.parentEnd = r
        check.childStart = k
        check.childEnd = z
        check.flags = 24579
        return check.matches()
    }

    fun recordNavigation(destination: Destination) {
        val state = primary as MutableStateHolder
        val list = (state.getValue() as Collection<Any?>) + destination
        var last: Any? = null
        state.update(null, list)
        // The new destination is added to the state before its URL is found. Destinations without
        // a URL are still recorded there, but not in the history stack.
        val url: String? = when (destination) {
            is PageDestination -> destination.url
            is ListDestination -> destination.url
            is MediaDestination -> destination.media.getUrl()
            is TopicDestination -> destination.url
            is WebDestination -> destination.url
            is LiveDestination -> destination.route
            is GenericDestination -> destination.route
            is StoryDestination -> destination.url
            else -> null
        }
        if (url != null) {
            val history = secondary as NavigationHistory
            val stack = history.stack as LinkedList<Any?>
            try {
                // On an empty stack, the exception leaves last as null, so the first URL is always
                // pushed.
                last = stack[stack.size - 1]
            } catch (e: IndexOutOfBoundsException) {
            }
            // A URL is pushed, and saved as currentUrl, only when it differs from the top of the
            // stack. This prevents repeats when the same page is recorded twice in a row.
            if (last != url) {
                val editor = (history.prefs as PreferencesHolder).preferences.edit()
                editor.putString("currentUrl", url)
                editor.apply()
                stack.addLast(url)
            }
        }
    }

    fun readInstallation(): InstallationEntry? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        // A missing, unreadable or malformed file turns into an empty object, so every field falls
        // back to the defaults below.
        val jSONObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read: Int = fileInputStream.read(bArr, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bArr, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e2: JSONException) {
            JSONObject()
        }
        val optString: String? = jSONObject.optString("Fid", null)
        val optInt: Int = jSONObject.optInt("Status", 0)
        val optString2: String? = jSONObject.optString("AuthToken", null)
        val optString3: String? = jSONObject.optString("RefreshToken", null)
        val optLong: Long = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val optLong2: Long = jSONObject.optLong("ExpiresInSecs", 0L)
        val optString4: String? = jSONObject.optString("FisError", null)
        // The stored Status is used as an index into the array from valuesOf(5). A value outside
        // that array throws.
        val status = CompatUtils.valuesOf(5)[optInt]
        if (status != 0) {
            val missing = if (status == 0) " registrationStatus" else ""
            if (missing.isEmpty()) {
                // ExpiresInSecs is passed before TokenCreationEpochInSecs, which is the reverse of
                // the order in the JSON.
                return InstallationEntry(optString, status, optString2, optString3, optLong2, optLong, optString4)
            }
            Errors.throwIllegalState("Missing required properties:" + missing)
            return null
        }
        // A status of 0 ends here by throwing, never by returning an entry.
        NullChecks.throwNullPointer("Null registrationStatus")
        return null
    }

    fun saveUserProfile(profile: HashMap<String, Any?>) {
        val cache = secondary as UserProfileCache
        val profiles = cache.profiles as ConcurrentHashMap<String, Any?>
        val logger = cache.logger as Logger
        val userId = profile["user_id"] as String?
        if (userId == null) {
            logger.error("Unable to save user profile because user ID was null.")
            return
        }
        if (userId.isEmpty()) {
            logger.error("Unable to save user profile because user ID was empty.")
            return
        }
        // The in-memory map is updated first. The whole map is then saved to disk in the
        // background on the cache's executor.
        profiles[userId] = profile
        val diskCache = cache.diskCache as ProfileDiskCache
        SaveProfilesTask(diskCache, profiles).executeOnExecutor(diskCache.executor as Executor)
        logger.info("Saved user profile for {}.", userId)
    }

    fun loadUserProfiles() {
        val cache = secondary as UserProfileCache
        val diskCache = cache.diskCache as ProfileDiskCache
        val logger = cache.logger as Logger
        val profiles = cache.profiles as ConcurrentHashMap<String, Any?>
        try {
            val content = (diskCache.storage as ProfileStorage)
                .load("optly-user-profile-service-" + (diskCache.projectId as String) + ".json")
            val json: JSONObject
            // Missing content is treated as an empty cache, so any profiles held in memory are
            // replaced with nothing.
            if (content == null) {
                (diskCache.logger as Logger).warn("Unable to load user profile cache from disk.")
                json = JSONObject()
            } else {
                json = JSONObject(content)
            }
            val loaded = UserProfileParser.parseProfiles(json)
            profiles.clear()
            profiles.putAll(loaded)
            logger.info("Loaded user profile cache from disk.")
        } catch (e: Exception) {
            profiles.clear()
            SaveProfilesTask(diskCache, profiles).executeOnExecutor(diskCache.executor as Executor)
            logger.info("User profile cache cleared.")
            logger.error("Unable to parse user profile cache from disk.", e)
        }
    }

    fun reportError(
        cause: ErrorCause,
        target: ReactionTarget?,
        kind: ReactionKind?,
        traceName: String,
        source: String?,
        code: Int?,
        status: Int?
    ) {
        // Trace names that createReactionError doesn't know give null, and then nothing is
        // reported.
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

    fun resolvePair(periodId: PeriodId?): android.util.Pair<*, PeriodId?>? {
        val holder = secondary as SourceHolder
        var resolved: PeriodId? = null
        if (periodId != null) {
            var index = 0
            while (true) {
                // Finds the child period with a matching sequenceNumber. If none matches, the
                // method returns null and the caller drops the event. A null periodId is passed
                // through as a pair with a null second value.
                if (index < holder.periodIds.size) {
                    if ((holder.periodIds[index] as PeriodId).sequenceNumber != periodId.sequenceNumber) {
                        index++
                        continue
                    }
                    val key = periodId.periodKey
                    // The period key is wrapped with holder.uid, so ids from different child
                    // sources stay distinct.
                    resolved = periodId.withPeriodKey(android.util.Pair.create(holder.uid, key))
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        return android.util.Pair.create(holder.indexOffset, resolved)
    }

    override fun transform(obj: Any?): Any? {
        return (primary as (Any?) -> Any?).invoke(obj)
    }

    override fun accept(o: Any?, o1: Any?) {
        val owner = secondary as CallbackOwner
        val source = o1 as TaskSource
        val client: BaseClient = o as RemoteClient
        val callback = CallbackBinder(owner, source)
        val service: ServiceProxy = client.getService() as RemoteService
        val params = primary as RequestParams
        val config = ClientConfig(-1, -1, 0, true)
        val settings = CallSettings(config, false, null)
        settings.enabled = false
        val parcel = service.obtainData()
        val marker = ParcelWriter.marker
        // The callback binder, params and settings are written in the order the remote side reads
        // them. Transaction 1 is one-way, so no reply is awaited.
        parcel.writeStrongBinder(callback)
        ParcelWriter.write(parcel, params)
        ParcelWriter.write(parcel, settings)
        service.transactOneway(parcel, 1)
    }

    override fun onSuccess(value: ResultItem) {
        (secondary as ResultObserver).onSuccess(((primary as MappingSource).mapper as Mapper).map(value))
    }

    override fun onLoadCompleted(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        // Events whose period can't be resolved are not posted. The same applies to every load
        // callback below.
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 1))
        }
    }

    override fun onMediaDataChanged(i: Int, periodId: PeriodId?, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(TaggedTask(23, this, resolvePair, mediaData, false))
        }
    }

    override fun onLoadCanceled(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 2))
        }
    }

    override fun merge(t1: Any?, t2: Any?): Any? {
        val list = t2 as List<Any?>
        val list1 = t1 as List<Any?>
        val padCount = (primary as Number).toInt()
        // Pads t1 with leading items from t2 up to padCount. For example, with padCount 5 and a t1
        // of 3 items, the first 2 items of t2 are added. A t1 that is already long enough is
        // returned unchanged and never cut.
        if (padCount > list1.size) {
            return list1 + list.take(padCount - list1.size)
        }
        return list1
    }

    override fun reduce(scope: ReduceScope, obj: Any?): Any? {
        return (secondary as (ReduceScope, Any?) -> Any?).invoke(scope, obj)
    }

    override fun onLoadError(
        i: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        mediaData: MediaData,
        iOException: IOException,
        canceled: Boolean
    ) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster)
                .post(LoadErrorTask(this, resolvePair, loadInfo, mediaData, iOException, canceled, 1))
        }
    }

    override fun onResult(obj: Any?) {
        when (type.toInt()) {
            21 -> {
                (obj as ResultTarget).notifyResult(secondary as String, primary as ResultPayload)
                return
            }
            else -> {
                // Every step here runs under the queue's lock. The finished-result task is pushed
                // back to the front of pending so it runs next. Processing continues only while
                // the queue's state is 1.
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

    override fun onSubscribe(subscription: SubscriptionHandle) {
        (secondary as ResultObserver).onSubscribe(subscription)
    }

    fun addEntry(item: CachedItem) {
        val entries = primary as ArrayList<ExpiringEntry>
        // Entries expire ten minutes after being added.
        val entry = ExpiringEntry(item, System.currentTimeMillis() + 600000L)
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Expired entries are also removed on every add, so the list doesn't fill up with
            // stale entries even if it is never read.
            MutableLists.removeWhere(entries, ExpiryFilter(2, currentTimeMillis))
            entries.add(entry)
        } finally {
            lock.unlock()
        }
    }

    override fun onLoadStarted(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 0))
        }
    }

    override fun onFailure(t: Throwable) {
        when (type.toInt()) {
            21 -> return
            else -> {
                // On failure, only the active task is cleared. The task is not put back in the
                // queue and nothing new is started.
                synchronized(primary as TaskQueue) {
                    (primary as TaskQueue).activeTask = null
                }
            }
        }
    }

    override fun provide(): Any? = secondary

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: ManifestStream): Any? {
        val manifest = (secondary as ManifestReader).parse(uri, input) as StreamManifest
        val keys = primary as List<TrackKey>?
        if (keys != null && !keys.isEmpty()) {
            val list = LinkedList(keys)
            // Keys must be sorted by period, then group, then stream, so that the keys for one
            // group are next to each other. Every index must be valid in the manifest, or the
            // lookups below throw.
            Collections.sort(list)
            // An empty key marks the end of the sorted keys.
            list.add(TrackKey())
            val periods = ArrayList<Any?>()
            var offset = 0L
            var periodIndex = 0
            val timeUnset = -9223372036854775807L
            // Periods with no selected keys are dropped, and their durations build up in offset so
            // that every kept period after them starts earlier by that amount. A duration equal to
            // timeUnset is never added.
            while (true) {
                val size = manifest.periods.size
                if (periodIndex >= size) {
                    break
                }
                if (list.peek().periodIndex == periodIndex) {
                    val period = manifest.getPeriod(periodIndex)
                    val groups = period.renditionGroups
                    var key = list.poll()
                    val keyPeriod = key.periodIndex
                    val keptGroups = ArrayList<Any?>()
                    while (true) {
                        val groupIndex = key.groupIndex
                        val group = groups[groupIndex] as RenditionGroup
                        val renditions = group.renditions
                        val keptRenditions = ArrayList<Any?>()
                        do {
                            keptRenditions.add(renditions[key.streamIndex] as Rendition)
                            key = list.poll()
                        } while (key.periodIndex == keyPeriod && key.groupIndex == groupIndex)
                        keptGroups.add(
                            RenditionGroup(
                                group.id,
                                group.trackType,
                                keptRenditions,
                                group.accessibility,
                                group.essential,
                                group.supplemental
                            )
                        )
                        // A key from a later period is put back at the head of the list so the
                        // outer loop can match it. The current period is then added with only the
                        // groups that were kept.
                        if (key.periodIndex != keyPeriod) {
                            list.addFirst(key)
                            periods.add(ManifestPeriod(period.id, period.startMs - offset, keptGroups, period.eventStreams, null))
                            break
                        }
                    }
                } else {
                    val duration = manifest.getPeriodDurationUs(periodIndex)
                    if (duration != timeUnset) {
                        offset += duration
                    }
                }
                periodIndex++
            }
            val durationMs = manifest.durationMs
            // An unset total duration stays unset. Otherwise it loses the same offset that was
            // taken from the start times of the dropped periods.
            val adjustedDuration = if (durationMs != timeUnset) durationMs - offset else timeUnset
            return StreamManifest(
                manifest.availabilityStartTimeMs,
                adjustedDuration,
                manifest.minBufferTimeMs,
                manifest.dynamic,
                manifest.minUpdatePeriodMs,
                manifest.timeShiftBufferDepthMs,
                manifest.suggestedPresentationDelayMs,
                manifest.publishTimeMs,
                manifest.programInformation,
                manifest.utcTiming,
                manifest.serviceDescription,
                manifest.location,
                periods
            )
        }
        // With null or empty keys, the parsed manifest is returned unchanged.
        return manifest
    }

    fun buildRequestParams(map: Map<String, Any?>?, info: ClientInfo, z: Boolean): HashMap<String, Any?> {
        val settings = primary as AppSettings
        val map0 = HashMap<String, Any?>()
        // The caller's map is copied, never changed. Caller keys that match the fixed keys below
        // are overwritten.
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
        // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI. Having no active network, or any
        // transport other than wifi, is reported as "cellular".
        val connectionType = if (networkCapabilities != null && networkCapabilities.hasTransport(1))
            "wifi"
        else
            "cellular"
        // Metadata, with its parts joined by "~", is sent only when z is false.
        if (!z) {
            map0["metadata"] = info.parts.joinToString(separator = "~", transform = SegmentFormatter(23))
        }
        map0.put("platform", platformInfo.platform)
        map0.put("is_app", "1")
        map0.put("connection_type", connectionType)
        map0.put("app_edition", "international")
        map0.put("ns_ap_device", "${Build.MANUFACTURER} ${Build.MODEL}")
        return map0
    }

    override fun onLoadFailed(error: LoadError) {
        val s = error.toString()
        Logs.logError("Failed to load URL: " + (secondary as String) + "\n" + s)
        (primary as LoadCompletion).complete(null)
    }

    override fun register(topic: EventTopic, callback: EventCallback) {
        (primary as EventHub).register(topic, SharedDelegate(callback, secondary as Handler))
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            TraceSections.beginSection("createCodec:" + name)
            codec = MediaCodec.createByCodecName(name)
            adapter = AsyncCodecAdapter(
                codec,
                (secondary as HandlerThreadSupplier).get() as HandlerThread,
                (primary as HandlerThreadSupplier).get() as HandlerThread
            )
            TraceSections.endSection()
            adapter.initialize(configuration.mediaFormat, configuration.surface, configuration.crypto)
            return adapter
        } catch (e: Exception) {
            // If the adapter was created, it owns the codec and releases it. Otherwise only the
            // raw codec is released. The exception is always rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    fun createMediaSource(uriString: String, subtitleUrl: String?, config: UserAgentConfig): PlayableSource? {
        val defaultSource = HttpSourceFactory.DEFAULT
        val context = secondary as Context
        val agentHolder = SharedDelegate(6)
        val parts = config.parts
        // With no parts, the user agent is "Unknown". Otherwise the parts are joined with spaces.
        agentHolder.value = if (parts.isEmpty()) "Unknown" else parts.joinToString(" ", transform = PartFormatter(21))
        val dataSourceFactory = HttpSourceFactory(context, agentHolder)
        val ordinal = (primary as StreamFormat).ordinal
        var t1: SourceFactory
        // Ordinal 0 builds a DASH source and ordinal 1 a progressive one. Any other format gives
        // null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.noBranch()
                return null
            }
            val extractors = DefaultExtractors()
            t1 = ProgressiveFactory(dataSourceFactory, extractors)
        } else {
            t1 = DashMediaSource.Factory(dataSourceFactory)
        }
        val format: SubtitleFormat? =
            if (subtitleUrl != null) {
                // The suffix checks are case-sensitive. Subtitle URLs with any other ending are
                // ignored.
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
        return t1.a(PlaybackItem("", clippingSettings, localSettings, liveSettings, metadata, requestMetadata))
    }

    suspend fun getAssociatedTypes(contactId: String): ApiResponse {
        val requestBuilder = (secondary as ApiClient).newRequestBuilder()
        val path = CompatUtils.concat("api/contacts/associated_types/", contactId)
        val uriBuilder = requestBuilder.uriBuilder as Uri.Builder?
        if (uriBuilder != null) {
            // contactId is appended as an already-encoded path segment, so it is not escaped here.
            uriBuilder.appendEncodedPath(path)
        }
        val uri = requestBuilder.build()
        val headers = mapOf("Accept" to "application/vnd.urbanairship+json; version=3;")
        val request = ApiRequest(uri, "GET", RequestAuth(contactId), null, headers, 40)
        UALog.d(message = RequestLogMessage(contactId, request, 2))
        val session = primary as RequestSession
        val parser = ResponseParser(this)
        val response = session.execute(request, parser) as ApiResponse
        ResponseLogging.logResponse(response, ResponseLogLine(contactId, response, 3))
        return response
    }

    fun findView(start: Int, end: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val check = primary as BoundsMatcher
        val layout = secondary as LayoutBounds
        val l = layout.getParentStart()
        val r = layout.getParentEnd()
        // Walks from start toward end, not including end, in either direction. If start equals
        // end, the result is null.
        val step = if (end > start) 1 else -1
        var acceptable: View? = null
        var index = start
        while (index != end) {
            val child = layout.getChildAt(index)
            val k = layout.getChildStart(child)
            val z = layout.getChildEnd(child)
            check.parentStart = l
            check.parentEnd = r
            check.childStart = k
            check.childEnd = z
            if (preferredFlags != 0) {
                check.flags = preferredFlags
                // A preferred match returns at once. For the acceptable flags, the last match
                // found along the walk wins. A flags value of 0 skips that check.
                if (check.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                check.flags = acceptableFlags
                if (check.matches()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    fun getClipboardManager(): ClipboardManager {
        // The clipboard service is looked up once and then kept in primary.
        var manager = primary as ClipboardManager?
        if (manager == null) {
            val systemService = (secondary as Context).getSystemService("clipboard")
            manager = systemService as ClipboardManager
            primary = manager
        }
        return manager
    }

    fun getInstallationFile(): File {
        // Lazy creation with a double check. The first read is done without the lock, and the file
        // is built only once inside synchronized.
        val file = secondary as File?
        if (file == null) {
            return synchronized(this) {
                var created = secondary as File?
                if (created == null) {
                    val app = primary as AppHandle
                    app.ensureNotDeleted()
                    val filesDir = app.context.filesDir
                    val name = "PersistedInstallation." + (primary as AppHandle).persistenceKey() + ".json"
                    created = File(filesDir, name)
                    secondary = created
                }
                created
            }
        }
        return file
    }
}
