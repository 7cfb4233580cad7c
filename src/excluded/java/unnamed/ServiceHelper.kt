package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.SparseArray

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32

import javax.net.ssl.HttpsURLConnection

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse
import kotlin.Result

/**
 * Each constructor fills source, store and holder with different types, and each method casts them
 * to the types it expects. Calling a method on an instance built by a different constructor throws
 * ClassCastException.
 */
class ServiceHelper : Releasable, CacheRule, StringEventListener, Provider3, ExtractorOutput2, EngineFailureCallback {

    @JvmField
    var source: Any? = null
    @JvmField
    var store: Any? = null
    @JvmField
    var holder: Any? = null

    // Variant 17 sets up a single-thread executor with a pending queue; every other variant uses the defaults.
    constructor(variant: Byte) {
        when (variant.toInt()) {
            17 -> {
                store = ArrayDeque<Any>()
                holder = null
                val queue = LinkedBlockingQueue<Runnable>()
                source = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                val defaultSource = DefaultSource(9.toByte())
                val defaultStore = DefaultStore(22.toByte())
                val defaultHolder = DefaultHolder(0.toByte())
                source = defaultSource
                store = defaultStore
                holder = defaultHolder
            }
        }
    }

    constructor(output: ExtractorOutput2, transformFactory: TrackTransformFactory) {
        this.source = output
        this.store = transformFactory
        this.holder = SparseArray<TranscodingTrackSink>()
    }

    constructor(source: Any?, store: Any?, holder: Any?) {
        this.source = source
        this.store = store
        this.holder = holder
    }

    constructor(container: LayoutContainer) {
        this.source = ArrayList<LayoutWidget>()
        this.store = MeasureResult()
        this.holder = container
    }

    /**
     * Only source is set; loads run one at a time on a single named thread.
     */
    constructor(threadName: String) {
        val name = "ExoPlayer:Loader:" + threadName
        val sdkInt = PlatformUtil.sdkInt
        this.source = Executors.newSingleThreadExecutor(NamedThreadFactory(name, 1.toByte()))
    }

    constructor()

    override fun get(): Any {
        return ServiceBundle(
            DefaultMapper(25.toByte()),
            DefaultFactory(23.toByte()),
            (source as TypedHolder).get() as HttpClientConfig,
            (store as DependencyProvider).get() as CacheStore,
            (holder as AppLaunchController).get() as ClockSource
        )
    }

    /**
     * Returns 0 when there is no previous portion or it has no long entry.
     */
    override fun extractLong(previousPortion: ResultWrapper?, context: RuleContext?): Any {
        val entry = if (previousPortion != null) ResultValues.firstLongEntry(previousPortion) else null
        return if (entry != null)
            entry.value().toLong()
        else 0L
    }

    /**
     * The predicate in holder is evaluated only when the key hash matches store. A match yields
     * one action with a constant condition value of 1.
     */
    override fun resolve(request: CacheRequest, context: RuleContext?): ResultWrapper? {
        val hasher = source as KeyHasher
        if (hasher.hash(request.select(hasher.keyFields)) == store as String
            && (holder as (CacheRequest) -> Boolean)(request)
        ) {
            val action = RuleAction(1)
            return ResultWrapper(
                ListUtils.listOf(action),
                ConditionSet(ListUtils.listOf(ValueCondition(LongValue(1L))))
            )
        }
        return null
    }

    override fun onEvent(s: String?, batch: EventBatch2) {}

    override fun onStart() {
        (this.source as ExtractorOutput2).onStart()
    }

    override fun onAttach(seekMap: SeekMapBase) {
        (this.source as ExtractorOutput2).onAttach(seekMap)
    }

    /**
     * Type 3 tracks are wrapped once per id and cached in holder, so repeated calls return the
     * same sink. All other types go straight to the wrapped output.
     */
    override fun track(id: Int, type: Int): TrackSink {
        return if (type == 3) {
            val tracks = holder as SparseArray<TranscodingTrackSink>
            (tracks[id] ?: TranscodingTrackSink(
                (this.source as ExtractorOutput2).track(id, 3),
                store as TrackTransformFactory
            ).also { tracks.put(id, it) })!!
        } else {
            (source as ExtractorOutput2).track(id, type)
        }
    }

    fun createAnalyticsClient(listener: AnalyticsListener): AnalyticsClient {
        val application = source as SportApplicationImpl
        val environment = store as AnalyticsEnvironment
        val config = HashMap<String, String>()
        // barb.enabled is already true here, so keys.barbEnabled only decides the site code and
        // short-media flag below.
        config.put("webview_cookies_enabled", "true")
        config.put("ati.enabled", "true")
        config.put("comscore.enabled", "true")
        config.put("barb.enabled", "true")
        config.put("bag.enabled", "true")
        val keys = holder as AnalyticsKeys
        val appsFlyerAppId = keys.appsFlyerAppId
        config.put(
            "bag.customEventUrl",
            if (keys.useTestEnvironment) "https://events.test.example/event" else "https://events.example/event"
        )
        if (environment.debugLogging) {
            config.put("ati.log", "127")
            config.put("ati.ssl_log", "127")
            config.put("ati.domain", "0.0.1:9000")
        }
        if (appsFlyerAppId != null) {
            config.put("appsflyer.enabled", "true")
            config.put("appsflyer.app_id", appsFlyerAppId)
        }
        val reportingProfile = environment.reportingProfile
        if (reportingProfile != null) {
            config.put("reporting_profile", reportingProfile)
        }
        config.put("destination", environment.destination.toString())
        if (keys.barbEnabled) {
            config.put("barb.enabled", "true")
            config.put("barb.site_code", "SITE_CODE_PLACEHOLDER")
            config.put("barb.debug_enable_short_media", "true")
        } else {
            config.put("ati.domain", "analytics.example")
            config.put("ati.log", "a1")
            config.put("ati.ssl_log", "a1")
        }
        return AnalyticsClient(keys.appName, application.applicationContext, config, listener, application)
    }

    override fun onStart(s: String?) {
        // A null status throws NullPointerException. "timeout" is stored with code "0"; any other
        // text is stored as the status code.
        if (s!! == "timeout") {
            store = Pair(FailureType.TIMEOUT, "0")
            return
        }
        store = Pair(FailureType.STATUS_CODE, s)
    }

    /**
     * A failure of the whole document sets store to a JSON failure. A failure in a single item
     * only leaves that slot of holder null, and the array keeps its full length.
     */
    override fun onStop(s: String?) {
        try {
            val document = JSONObject(s)
            source = document.getJSONObject("service").getString("id")
            val itemArray: JSONArray = document.getJSONArray("items")
            val itemCount: Int = itemArray.length()
            val items = arrayOfNulls<RepresentationHolder>(itemCount)
            // holder is set before the loop, so items parsed before a later exception stay
            // visible.
            holder = items

            for (i in 0..itemCount - 1) {
                val stream = RepresentationHolder()
                try {
                    val item: JSONObject = itemArray.getJSONObject(i)
                    val publishTime: JSONObject = item.getJSONObject("published_time")
                    val episode: JSONObject = item.getJSONObject("episode")
                    val version: JSONObject = item.getJSONObject("version")
                    // episode, version, brand and published_time are required, and a missing one
                    // drops the whole item. masterbrand is optional.
                    val brand: JSONObject = item.getJSONObject("brand")
                    var masterBrand: JSONObject? = null
                    if (item.has("masterbrand") && !item.isNull("masterbrand")) {
                        masterBrand = item.getJSONObject("masterbrand")
                    }
                    // startTimeUs and offset receive epoch milliseconds from parseTimestamp.
                    stream.startTimeUs = parseTimestamp(publishTime.getString("start"))
                    stream.offset = parseTimestamp(publishTime.getString("end"))
                    stream.chunkExtractor = episode.getString("id")
                    stream.period = episode.getString("title")
                    // The item id is read and discarded, but a missing id still throws and drops
                    // the item.
                    item.getString("id")
                    stream.dataSource = version.getString("id")
                    if (masterBrand != null && masterBrand.has("id") && !masterBrand.isNull("id")) {
                        stream.index = masterBrand.getString("id")
                    }
                    // The brand title is only read, never stored.
                    if (brand.length() != 0) {
                        brand.getString("title")
                    }
                    items[i] = stream
                } catch (e2: JSONException) {
                    Logger4.log(3, "Failed to parse data from ESS")
                } catch (e2: ParseException) {
                    Logger4.log(3, "Failed to parse data from ESS")
                }
            }

        } catch (e: JSONException) {
            store = Pair(FailureType.JSON, "0")
            Logger4.log(3, "Failed to parse data from ESS")
        } catch (e: NullPointerException) {
            store = Pair(FailureType.JSON, "0")
            Logger4.log(3, "Failed to parse data from ESS")
        }
    }

    override fun onEngineLoadFailed() {
        AdLog.logVerbose("loadNewJavascriptEngine (failure): Trying to acquire lock")
        // The engine state change and markDestroyable happen under the engine lock. The failure is
        // recorded only when the flag is on and a sink exists.
        synchronized((holder as EngineHolder).lock) {
            AdLog.logVerbose("loadNewJavascriptEngine (failure): Lock acquired")
            (holder as EngineHolder).engineState = 1
            AdLog.logVerbose("Failed loading new engine. Marking new engine destroyable.")
            (source as JsEngine).markDestroyable()

            if (FeatureFlags.reportEngineFailures.value() as Boolean) {
                (holder as EngineHolder).engineEventSink?.let {
                    val store = store as RequestBuilder
                    store.setToken("Failed loading new engine")
                    store.setEnabled(false)
                    it.record(store.build())
                }
            }
        }
        AdLog.logVerbose("loadNewJavascriptEngine (failure): Lock released")
    }

    @Throws(IOException::class)
    fun fetchUrl(): HttpResponse {
        // This blocks on network I/O and must not run on a blocking-sensitive thread.
        TaggedHolder4.assertNotOnBlockingThread()
        var httpURLConnection: HttpsURLConnection? = null
        var `in`: InputStream? = null
        var responseCode: Int = 0
        var message: String? = null

        try {
            // Create the URI with query parameters
            val queryURL = buildQueryString(this.source as String, this.store as HashMap<String, String?>)
            val requestMessage = "GET Request URL: " + queryURL
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", requestMessage, null)
            }

            httpURLConnection = URL(queryURL).openConnection() as HttpsURLConnection
            httpURLConnection.setReadTimeout(10000)
            httpURLConnection.setConnectTimeout(10000)

            // Set standard http header
            httpURLConnection.setRequestMethod("GET")
            // Set custom header
            val requestProperty = this.holder as HashMap<String, String>

            for (entry in requestProperty) {
                httpURLConnection.addRequestProperty(entry.key, entry.value)
            }

            // Connect to server
            httpURLConnection.connect()

            // For status 400 and above, getInputStream throws IOException, so the call ends with
            // that exception instead of returning a response. The finally block still disconnects.
            responseCode = httpURLConnection.getResponseCode()
            `in` = httpURLConnection.getInputStream()
            if (`in` != null) {
                // The body is decoded as UTF-8 whatever the response declares.
                val out = BufferedReader(InputStreamReader(`in`, "UTF-8"))
                val buff = CharArray(8192)
                val result = StringBuilder()
                var read = 0
                while ((out.read(buff).apply { read = this }) != -1) {
                    result.append(buff, 0, read)
                }
                message = result.toString()
            }
            return HttpResponse(responseCode, message)
        } finally {
            if (`in` != null) {
                `in`!!.close()
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect()
            }
        }
    }

    fun addHeader(key: String, value: String) {
        (holder as HashMap<String, String>).put(key, value)
    }

    companion object {

        @JvmField
        val NO_RETRY = RetryDecision(2, -9223372036854775807L)

        @JvmField
        val NO_RETRY_FATAL = RetryDecision(3, -9223372036854775807L)

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryString(url: String, queryArgs: HashMap<String, String?>): String {
            val queryArgsBuilder: StringBuilder = StringBuilder()

            val iterator = queryArgs.entries.iterator()
            // queryArgs must hold at least one entry; next() on an empty map throws
            // NoSuchElementException. Order follows HashMap iteration, not insertion.
            val first = iterator.next()
            // Only values are URL-encoded; keys are written as given. A null value gives "key=".
            queryArgsBuilder
                .append(first.key)
                .append("=")
                .append(if (first.value != null) URLEncoder.encode(first.value, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                queryArgsBuilder
                    .append("&")
                    .append(entry.key)
                    .append("=")
                    .append(if (entry.value != null) URLEncoder.encode(entry.value, "UTF-8") else "")
            }
            val queryArgsString = queryArgsBuilder.toString()
            if (queryArgsString.isEmpty()) {
                return url
            }
            // Add arguments
            if (url.contains("?")) {
                return url + if (!url.endsWith("&")) "&" + queryArgsString else queryArgsString
            } else {
                return HashCombiner.concatThreeStrings(url, "?", queryArgsString)
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseTimestamp(timestamp: String): Long {
            // The pattern's Z only accepts numeric offsets such as +0000, and .SSS requires
            // milliseconds, so input without a fraction throws ParseException. The result is epoch
            // milliseconds.
            val calendar: Calendar = Calendar.getInstance()
            // Replace Z with an explicit +0000 offset before parsing.
            val sqResponse: String = timestamp.replace("Z", "+0000")
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK)
            calendar.setTime(formatter.parse(sqResponse))
            return calendar.getTimeInMillis()
        }
    }

    suspend fun fetchMySportTopics(): Result<Topic3> {
        val serviceHub = holder as AppServiceHub
        // When My Sport is disabled, no request is made. Exceptions thrown while mapping the
        // response become a failed Result through mapCatching.
        if (!serviceHub.servicesConfig.mysportConfig.enabled)
            return Result.failure(DataFetchException("My Sport is disabled", null))

        return (source as TopicPageClient)
            .fetchTopicPage(serviceHub.servicesConfig.mysportConfig.url)
            .mapCatching { response: SportTopicPageDataResponse ->
                (store as TopicMapper).invoke(response.data.pages.M()) as Topic3
            }
    }

    suspend fun searchTopics(query: String): Result<List<TopicItem>> {
        val searchUrl = (holder as AppServiceHub).servicesConfig.searchConfig.url
        // The query is URL-encoded as UTF-8 before it goes into the search URL.
        val encodedQuery = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
        val requestUrl = searchUrl.n("{query}", encodedQuery)
        val request = source as SearchRequest
        request.url = requestUrl
        return when (val response = executeRequest(request)) {
            is NetworkFailure -> {
                val cause = response.error.cause
                (store as ErrorReporter).report(cause, requestUrl, ErrorContext.EDIT_MY_SPORT, HttpMethod.GET)
                val error = response.error
                // Failures caused by lost connectivity are reported separately from other request errors.
                val failure: AppError =
                    if (error.cause is ConnectivityException) ConnectivityError(error.message)
                    else RequestError(error.message, null)
                Result.failure(failure)
            }
            is NetworkSuccess<*> -> {
                val topics = (response.data as Iterable<TopicItem>).map {
                    // Every result is returned as UNFOLLOWED, whatever state it arrived with.
                    TopicItem(it.id, it.title, it.path, FollowState.UNFOLLOWED)
                }
                Result.success(topics)
            }
        }
    }

    /**
     * A fatal error stored in holder is thrown first. The current task's error is thrown only
     * after errorCount exceeds retryThreshold; with a threshold of 3, the fourth error throws.
     */
    override fun release() {
        (holder as IOException?)?.let {
            throw it
        }

        val task = store as LoadTask?
        if (task != null) {
            val retryThreshold = task.retryThreshold
            val error = task.currentError
            if (error != null && task.errorCount > retryThreshold) {
                throw error
            }
        }
    }

    fun isLoading(): Boolean {
        return (store as LoadTask?) != null
    }

    /**
     * The callback is queued before shutdown() because an executor that is shut down rejects new
     * tasks. It runs after any work already queued.
     */
    fun shutdown(callback: ReleaseCallback?) {
        val executor = source as ExecutorService
        val task = store as LoadTask?
        if (task != null) {
            task.cancel(true)
        }
        if (callback != null) {
            executor.execute(CallbackRunnable(callback, 17.toByte()))
        }
        executor.shutdown()
    }

    /**
     * This must run on a thread with a Looper, and only one task may be loading at a time.
     * Clearing holder drops any earlier fatal error. The returned start time is elapsedRealtime.
     */
    fun startLoading(loadable: Loadable, callback: LoadCallback, retryThreshold: Int): Long {
        val looper = Looper.myLooper()
        Checks.checkNotNull(looper)
        this.holder = null
        val startTimeMs = SystemClock.elapsedRealtime()
        val task = LoadTask(this, looper, loadable, callback, retryThreshold, startTimeMs)
        Checks.checkState(store as LoadTask? == null)
        store = task
        task.currentError = null
        (source as ExecutorService).execute(task)
        return startTimeMs
    }

    fun storeEventLocally(event: EventRequest): Boolean {
        val requestBody = event.requestBody
        val url = event.url
        // Returns true when the event was sent directly or could not be stored, and false only
        // when it was written to the database.
        if ((this.store as HomepageController).sendEvent(event)) {
            val logLevel = LogSettings.level
            Pair(url.toString(), requestBody)
            return true
        }

        val bridge = source as PlayerBridge
        val logger = bridge.secondary as Logger
        logger.info("Inserting {} into db", event)

        val values = ContentValues()
        values.put("url", url.toString())
        values.put("requestBody", requestBody)

        try {
            val status = (bridge.primary as EventDbHelper).getWritableDatabase().insert("event", null, values)
            logger.info("Inserted {} into db", event)
            // SQLiteDatabase.insert returns -1 on failure.
            if (status != -1L) {
                return false
            }
        } catch (e: Exception) {
            logger.error("Error inserting Optimizely event into db.", e)
        }

        (holder as Logger).error(
            "Unable to send or store event {}",
            event
        )
        return true
    }

    fun scheduleUpload(uploadContext: UploadContext, attemptNumber: Int, force: Boolean) {
        val config = holder as SchedulerConfig
        val appContext = source as Context
        val serviceComponent = ComponentName(appContext, JobInfoSchedulerService::class.java)
        val jobScheduler = appContext.getSystemService("jobscheduler") as JobScheduler

        // The job id is a checksum of the package, backend, priority and extras.
        val checksum = Adler32()
        checksum.update(appContext.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = uploadContext.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = uploadContext.priority
        checksum.update(buffer.putInt(PriorityMapping.toValue(priority)).array())
        val extras = uploadContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The Adler32 checksum is truncated to Int and used as the job id. The same package,
        // backend, priority and extras always give the same id, so scheduling again replaces any
        // pending job with that id.
        val jobId = checksum.value.toInt()

        // Unless forced, a pending job with the same id and an attempt number at least as high
        // wins, and nothing is scheduled. A pending job with a lower attempt number stops the
        // search and is replaced below.
        if (!force) {
            val iterator = jobScheduler.allPendingJobs.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                // getInt returns 0 when the extra is absent, so such a job never blocks attempt 1
                // or higher.
                val scheduledAttempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        LogUtils.logDebug(
                            uploadContext,
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning..."
                        )
                        return
                    }
                    break
                }
            }
        }

        val cursor = (store as EventStore).database()
            .rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendName, PriorityMapping.toValue(priority).toString())
            )
        // With no row for this backend and priority, the next request time is 0.
        val nextRequestMs: Long = try {
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }

        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.delayFor(priority, nextRequestMs, attemptNumber))
        val flags = (config.configs.get(priority) as PriorityConfig).flags
        // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY, so every
        // upload needs some connection.
        if (flags.contains(SchedulingFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulingFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulingFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }

        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toValue(priority))
        if (extras != null) {
            // Flag 0 is Base64.DEFAULT, so the stored string may end with a line break.
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)

        // delayFor is computed again here only for the log line; it takes the same inputs as the
        // latency above.
        val args = arrayOf<Any?>(
            uploadContext,
            jobId,
            config.delayFor(priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber
        )
        val tag = LogUtils.tag("JobInfoScheduler")
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    fun scheduleDismissal(context: Context, notificationId: Int, dismissAt: Long?) {
        // -111 marks an invalid notification id, and no alarm is set for it.
        if (notificationId == -111) {
            Log.d("AlarmManagerDismissalScheduler", "Skipping dismissal schedule for invalid notification id")
            return
        }
        val applicationContext = context.applicationContext
        val alarmManager = (source as (Context) -> AlarmManager)(applicationContext)
        var triggerAtMillis = (store as () -> Number)().toLong()
        val requestedMillis = dismissAt ?: triggerAtMillis
        // Never schedule earlier than the current default time.
        if (requestedMillis >= triggerAtMillis) {
            triggerAtMillis = requestedMillis
        }
        val intent = (holder as (Context, Int) -> PendingIntent)(applicationContext, notificationId)
        // Cancelling first replaces any alarm already set for the same PendingIntent.
        alarmManager.cancel(intent)
        // Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time that also fires while the device is
        // idle.
        alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, intent)
        Log.d(
            "AlarmManagerDismissalScheduler",
            "Scheduled dismissal alarm for notificationId: " + notificationId + " at triggerAtMillis: " + triggerAtMillis
        )
    }

    /**
     * source is cleared first so children from an earlier pass do not remain. A child matches when
     * either axis has behaviour 3. The dependency graph is always marked for rebuild.
     */
    fun collectMatchingChildren(container: LayoutContainer) {
        ((source) as ArrayList<LayoutWidget>).clear()
        for (child in container.children) {
            if (child.dimensionBehaviour[0] == 3 || child.dimensionBehaviour[1] == 3) {
                ((source) as ArrayList<LayoutWidget>).add(child)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    fun measureChild(strategy: Int, callback: ChunkCallback, widget: LayoutWidget): Boolean {
        // One MeasureResult is reused for every child, so its fields are valid only until the next
        // call.
        val measure = store as MeasureResult
        val dimensionBehaviour = widget.dimensionBehaviour
        val matchConstraintDefault = widget.matchConstraintDefault
        measure.horizontalBehaviour = dimensionBehaviour[0]
        measure.verticalBehaviour = dimensionBehaviour[1]
        measure.horizontalDimension = widget.currentWidth()
        measure.verticalDimension = widget.currentHeight()
        measure.needsSolverPass = false
        measure.measureStrategy = strategy
        val b0 = measure.horizontalBehaviour == 3
        val b1 = measure.verticalBehaviour == 3
        val b2 = b0 && widget.dimensionRatio > 0f
        val b3 = b1 && widget.dimensionRatio > 0f
        // A matching dimension with a positive ratio and default 4 is passed to the callback as
        // behaviour 1 instead of 3.
        if (b2 && matchConstraintDefault[0] == 4)
            measure.horizontalBehaviour = 1
        if (b3 && matchConstraintDefault[1] == 4)
            measure.verticalBehaviour = 1
        callback.onChunk(widget, measure)
        widget.applyWidth(measure.measuredWidth)
        widget.applyHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.applyBaseline(measure.measuredBaseline)
        // measureStrategy is reset so the shared result does not carry this strategy into later
        // use.
        measure.measureStrategy = 0
        return measure.needsSolverPass
    }

    fun layoutChild(widget: LayoutContainer, level: Int, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight
        // The minimums are zeroed while the given size is applied, then restored, with negative
        // values stored as 0.
        widget.minWidth = 0
        widget.minHeight = 0
        widget.applyWidth(width)
        widget.applyHeight(height)
        if (minWidth < 0) {
            widget.minWidth = 0
        } else {
            widget.minWidth = minWidth
        }
        if (minHeight < 0) {
            widget.minHeight = 0
        } else {
            widget.minHeight = minHeight
        }
        (holder as LayoutContainer).optimizationLevel = level
        (holder as LayoutContainer).refreshLayout()
    }

}
