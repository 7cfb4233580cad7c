// Library-copy roles of unnamed.ServiceHelper, set aside from it; not built.
// Libraries: media3 (Loader, SubtitleTranscodingExtractorOutput), ConstraintLayout solver (BasicMeasure), Firebase Crashlytics (HttpGetRequest), Optimizely (event DAO), Google datatransport (JobInfoScheduler), Play services ads (JS engine).
// Their interfaces (Releasable for the media3 Loader release callback, ExtractorOutput2, EngineFailureCallback) left
// ServiceHelper's supertype list with them.

package unnamed

// imports
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.util.Base64
import android.util.SparseArray
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection
import org.slf4j.Logger

// transcoding-output constructor, onStart, onAttach, track: copy of androidx.media3.extractor.text.SubtitleTranscodingExtractorOutput (creator TransportStreamExtractor, the media3 TsExtractor copy)
    constructor(output: ExtractorOutput2, transformFactory: TrackTransformFactory) {
        // In this mode source is the wrapped output, store is the transform factory and holder
        // caches one sink per track id.
        this.source = output
        this.store = transformFactory
        this.holder = SparseArray<TranscodingTrackSink>()
    }
    override fun onStart() {
        (this.source as ExtractorOutput2).onStart()
    }

    override fun onAttach(seekMap: SeekMapBase) {
        (this.source as ExtractorOutput2).onAttach(seekMap)
    }

    /**
     * Only type 3 tracks are wrapped. Each id gets one TranscodingTrackSink, created on first
     * request and cached, so calling track(5, 3) twice returns the same sink. Every other type is
     * passed straight to the wrapped output.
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

// layout-container constructor, collectMatchingChildren, measureChild, layoutChild: copy of androidx.constraintlayout.core.widgets.analyzer.BasicMeasure (updateHierarchy, measure, solveLinearSystem)
    constructor(container: LayoutContainer) {
        // In this mode source is the list of collected widgets, store is one MeasureResult reused
        // by every measureChild call, and holder is the container.
        this.source = ArrayList<LayoutWidget>()
        this.store = MeasureResult()
        this.holder = container
    }
    /**
     * The list is cleared first, so it holds only children whose horizontal or vertical behaviour
     * is 3 at the time of the call. The container's dependency graph is then marked for rebuild.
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

    /**
     * The shared MeasureResult is filled from the widget, handed to the callback, and the measured
     * size and baseline are copied back. Each call overwrites the previous result. needsSolverPass
     * is reset to false first, so the return value reflects only what this callback set.
     */
    fun measureChild(strategy: Int, callback: ChunkCallback, widget: LayoutWidget): Boolean {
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
        // A behaviour-3 axis with a positive ratio and default 4 is shown to the callback as
        // behaviour 1. For example, horizontal behaviour 3 with ratio 1.5 and default 4 reaches
        // the callback as horizontal 1.
        if (b2 && matchConstraintDefault[0] == 4)
            measure.horizontalBehaviour = 1
        if (b3 && matchConstraintDefault[1] == 4)
            measure.verticalBehaviour = 1
        callback.onChunk(widget, measure)
        widget.applyWidth(measure.measuredWidth)
        widget.applyHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.applyBaseline(measure.measuredBaseline)
        measure.measureStrategy = 0
        return measure.needsSolverPass
    }

    fun layoutChild(widget: LayoutContainer, level: Int, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight
        // The minimum sizes are zeroed before the new size is applied so that they cannot limit
        // it. They are then restored, with negative values clamped to 0.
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

// thread-name constructor, NO_RETRY, NO_RETRY_FATAL, release, isLoading, shutdown, startLoading: copy of androidx.media3.exoplayer.upstream.Loader (DONT_RETRY, DONT_RETRY_FATAL, maybeThrowError, release, startLoading)
    constructor(threadName: String) {
        val name = "ExoPlayer:Loader:" + threadName
        val sdkInt = PlatformUtil.sdkInt
        // A single-thread executor runs loads one at a time on a thread named with the
        // "ExoPlayer:Loader:" prefix.
        this.source = Executors.newSingleThreadExecutor(NamedThreadFactory(name, 1.toByte()))
    }
        /**
         * The two fixed decisions differ only in their first argument, 2 against 3.
         */
        @JvmField
        val NO_RETRY = RetryDecision(2, -9223372036854775807L)

        @JvmField
        val NO_RETRY_FATAL = RetryDecision(3, -9223372036854775807L)
    /**
     * A stored fatal IOException is rethrown first. Otherwise the task's current error is rethrown
     * only once its errorCount exceeds retryThreshold. For example, with a threshold of 3, an
     * errorCount of 4 throws and an errorCount of 3 returns.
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
     * The running task is cancelled with interruption. The callback is queued on the same single
     * thread, so it runs after work already queued, and shutdown still lets that queued work
     * finish.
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
     * Must run on a thread with a Looper, or checkNotNull fails. The stored fatal error is
     * cleared, and checkState throws if a task is already held in store. The returned start time
     * is in elapsedRealtime milliseconds.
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

// onEngineLoadFailed: copy of Play services ads JavaScript engine loader failure callback
    override fun onEngineLoadFailed() {
        AdLog.logVerbose("loadNewJavascriptEngine (failure): Trying to acquire lock")
        // Both the state change and marking the engine destroyable happen under the holder's lock.
        // engineState is set to 1 before the engine is marked.
        synchronized((holder as EngineHolder).lock) {
            AdLog.logVerbose("loadNewJavascriptEngine (failure): Lock acquired")
            (holder as EngineHolder).engineState = 1
            AdLog.logVerbose("Failed loading new engine. Marking new engine destroyable.")
            (source as JsEngine).markDestroyable()

            // A failure is recorded only when the flag is on and an event sink exists. In that
            // case the shared RequestBuilder gets the token and the disabled flag, and its built
            // result is recorded.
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

// fetchUrl, addHeader, buildQueryString: copy of com.google.firebase.crashlytics.internal.network.HttpGetRequest (execute, header, createUrl)
    @Throws(IOException::class)
    fun fetchUrl(): HttpResponse {
        // The call asserts it is not on a blocking thread. It uses 10-second connect and read
        // timeouts and reads the whole body as UTF-8 in 8192-char chunks. The finally block closes
        // the stream and disconnects even when an exception is thrown.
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

            // HttpURLConnection.getInputStream throws an IOException for error status codes, so
            // such responses leave as exceptions rather than as an HttpResponse.
            responseCode = httpURLConnection.getResponseCode()
            `in` = httpURLConnection.getInputStream()
            if (`in` != null) {
                val out = BufferedReader(InputStreamReader(`in`, "UTF-8"))
                val buff = CharArray(8192)
                val result = StringBuilder()
                var read = 0
                // apply stores the count in read before it is compared with -1 for end of stream.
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
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryString(url: String, queryArgs: HashMap<String, String?>): String {
            // Pairs are joined in HashMap iteration order. A null value becomes "key=". For
            // example, url "a?x=1" with {k: "v w"} gives "a?x=1&k=v+w", while url "a" gives
            // "a?k=v+w".
            val queryArgsBuilder: StringBuilder = StringBuilder()

            val iterator = queryArgs.entries.iterator()
            val first = iterator.next()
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
                // When the URL already ends with "&", no second separator is added.
                return url + if (!url.endsWith("&")) "&" + queryArgsString else queryArgsString
            } else {
                return HashCombiner.concatThreeStrings(url, "?", queryArgsString)
            }
        }

// storeEventLocally: copy of com.optimizely.ab.android.event_handler EventDAO/EventDispatcher local event storage
    fun storeEventLocally(event: EventRequest): Boolean {
        val requestBody = event.requestBody
        val url = event.url
        // When sendEvent succeeds the method returns true straight away and nothing is stored.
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
            // SQLiteDatabase.insert returns -1 on failure. A stored row returns false, while a
            // failed or throwing insert falls through, logs an error and returns true.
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

// scheduleUpload: copy of com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler.schedule
    fun scheduleUpload(uploadContext: UploadContext, attemptNumber: Int, force: Boolean) {
        // The job id is an Adler32 checksum, truncated to Int. It covers the package name, the
        // backend name, the priority value as a 4-byte big-endian int and the extras when present,
        // so the same upload context always yields the same id.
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
        val jobId = checksum.value.toInt()

        // Unless forced, a pending job with the same id blocks scheduling when its stored
        // attemptNumber is at least the new one. For example, pending attempt 2 with new attempt 1
        // returns, while new attempt 3 breaks out and reschedules.
        if (!force) {
            val iterator = jobScheduler.allPendingJobs.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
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
        val nextRequestMs: Long = try {
            // When no transport_contexts row matches the backend and priority, the next request
            // time is 0. The cursor is closed in finally either way.
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }

        val builder = JobInfo.Builder(jobId, serviceComponent)
        builder.setMinimumLatency(config.delayFor(priority, nextRequestMs, attemptNumber))
        val flags = (config.configs.get(priority) as PriorityConfig).flags
        // On JobInfo, network type 2 is unmetered and 1 is any network, so every job requires some
        // connectivity.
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
        // The attemptNumber stored here is the value the pending-job check above reads back. The
        // extras are Base64-encoded because the bundle stores strings.
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityMapping.toValue(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)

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
        // JobScheduler.schedule with an existing id replaces that job, so a reschedule does not
        // add a duplicate.
        jobScheduler.schedule(builder.build())
    }

// get, with Provider3 (javax.inject.Provider): copy of com.google.android.datatransport.runtime.TransportRuntime_Factory.get (event and uptime
// clocks, scheduler, uploader, work initializer); built by the datatransport component copy in ResourceFileDescriptorFactory.library.java
    override fun get(): Any {
        // Each call builds a new bundle from two fresh objects and whatever the three held
        // providers return at that moment.
        return ServiceBundle(
            DefaultMapper(25.toByte()),
            DefaultFactory(23.toByte()),
            (source as TypedHolder).get() as HttpClientConfig,
            (store as DependencyProvider).get() as CacheStore,
            (holder as AppLaunchController).get() as ClockSource
        )
    }

// extractLong, resolve (CacheRule; created by OperatorFactory with a KeyHasher, a hash and a predicate): the Welredor SDK query
// language's hashed-key rule (nothing in the tree creates its evaluator); CacheRule left ServiceHelper's supertypes
    override fun extractLong(previousPortion: ResultWrapper?, context: RuleContext?): Any {
        // Yields the first long entry's value. It falls back to 0 when there is no previous
        // portion or that portion has no long entry.
        val entry = if (previousPortion != null) ResultValues.firstLongEntry(previousPortion) else null
        return if (entry != null)
            entry.value().toLong()
        else 0L
    }

    override fun resolve(request: CacheRequest, context: RuleContext?): ResultWrapper? {
        val hasher = source as KeyHasher
        // The predicate in holder is evaluated only after the hash of the request's selected key
        // fields equals the string in store.
        if (hasher.hash(request.select(hasher.keyFields)) == store as String
            && (holder as (CacheRequest) -> Boolean)(request)
        ) {
            // A match yields a single RuleAction(1) with one condition on the value 1, and any
            // other request yields null.
            val action = RuleAction(1)
            return ResultWrapper(
                listOf(action),
                ConditionSet(listOf(ValueCondition(LongValue(1L))))
            )
        }
        return null
    }
