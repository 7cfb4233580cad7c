/*
 * A helper whose three untyped fields, source, store and holder, are cast to a different type by
 * each method. It builds analytics client configurations, parses a schedule response through
 * listener callbacks, fetches and searches sport topics, and schedules notification dismissal
 * alarms. Each method reads the fields as its own collaborators, so the instance must be built
 * with the types that method casts to, or a ClassCastException follows. The onStart and onStop
 * callbacks write their results back into those same fields.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import android.util.Pair

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse
import kotlin.Result
import unnamed.EssError as FailureType
import unnamed.ContentType as ErrorContext
import unnamed.TopicSearchRequest as SearchRequest
import unnamed.FollowableTopic as TopicItem

/**
 * After onStop runs, source holds a String and holder holds an array, so a later call that casts
 * them as collaborators fails.
 */
class ServiceHelper : StringEventListener {

    /**
     * This is read as the application, a TopicPageClient, a SearchRequest or an AlarmManager
     * factory, depending on the method, and onStop replaces it with the service id.
     */
    @JvmField
    var source: Any? = null
    /**
     * This is read as the analytics environment, a TopicMapper, an ErrorReporter or a default-time
     * supplier, and onStart or a parse failure replaces it with a Pair of failure type and code.
     */
    @JvmField
    var store: Any? = null
    /**
     * This is read as AnalyticsKeys, an AppServiceHub or a PendingIntent factory, and onStop
     * replaces it with the parsed item array.
     */
    @JvmField
    var holder: Any? = null

    // Variant 17 sets up a single-thread executor with a pending queue; every other variant uses the defaults.
    constructor(variant: Byte) {
        // Variant 17 builds an executor with one core and one maximum thread, a one-second
        // keep-alive and an unbounded queue, so submitted tasks run one at a time in submission
        // order.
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

    /**
     * The arguments are stored unchecked, so their types must match what the intended method casts
     * them to.
     */
    constructor(source: Any?, store: Any?, holder: Any?) {
        this.source = source
        this.store = store
        this.holder = holder
    }

    /**
     * All three fields stay null, so only the code that does not read them, such as buildAdConfig
     * and parseTimestamp, works until they are set.
     */
    constructor()

    /**
     * The Echo tracker set-up (SuspendTask2 mode 1 fills these on a new helper and calls
     * [buildAdConfig]): the application, the remote config provider and the stats config.
     */
    @JvmField
    var application: SportApplicationImpl? = null
    @JvmField
    var configProvider: ConfigProvider? = null
    @JvmField
    var statsConfig: StatsConfig? = null

    /**
     * The app's Echo tracker for [identity] (null when sign-in is off: the tracker then starts
     * signed out), named by the stats config's app name; AppsFlyer is on when the stats config has
     * an id, as createAnalyticsClient sets it, and so is the BAG collector with its event URL (the
     * test one in debug builds). The tracker adds its own defaults; the rest of the original
     * configuration is not shown.
     */
    fun buildAdConfig(identity: EchoIdentityState?): EchoTracker {
        // Both must be assigned before the call, or the !! throws a NullPointerException.
        val app = application!!
        val stats = statsConfig!!
        val config = HashMap<String, String>()
        config.put("bag.enabled", "true")
        config.put("bag.customEventUrl", if (stats.isDebug) "https://events.test.example/event" else "https://events.example/event")
        val appsFlyerId = stats.appsFlyerId
        // Without an AppsFlyer id, neither AppsFlyer key is put, so the tracker gets no AppsFlyer
        // settings.
        if (appsFlyerId != null) {
            config.put("appsflyer.enabled", "true")
            config.put("appsflyer.app_id", appsFlyerId)
        }
        return EchoTracker(stats.appName, app.applicationContext, config, identity, app)
    }

    override fun onEvent(s: String?, batch: EventBatch2) {}

    /**
     * This needs source to be a SportApplicationImpl, store an AnalyticsEnvironment and holder
     * AnalyticsKeys. HashMap.put replaces earlier values, so the order of the puts decides the
     * final map.
     */
    fun createAnalyticsClient(listener: AnalyticsListener): AnalyticsClient {
        val application = source as SportApplicationImpl
        val environment = store as AnalyticsEnvironment
        val config = HashMap<String, String>()
        config.put("webview_cookies_enabled", "true")
        config.put("ati.enabled", "true")
        config.put("comscore.enabled", "true")
        config.put("barb.enabled", "true")
        config.put("bag.enabled", "true")
        val keys = holder as AnalyticsKeys
        val appsFlyerAppId = keys.appsFlyerAppId
        // The event URL here follows keys.useTestEnvironment, not the debug flag that
        // buildAdConfig uses.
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
        // The reporting_profile key is left out entirely when the environment has no profile.
        val reportingProfile = environment.reportingProfile
        if (reportingProfile != null) {
            config.put("reporting_profile", reportingProfile)
        }
        config.put("destination", environment.destination.toString())
        // When barb is off, the ati domain and log values below replace any debug values put
        // above. For example, debugLogging on with barbEnabled false ends with ati.log "a1".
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

    /**
     * A null s throws at !!. The literal "timeout" becomes Pair(TIMEOUT, "0"), and any other
     * string is kept as the code, for example "503" gives Pair(STATUS_CODE, "503").
     */
    override fun onStart(s: String?) {
        if (s!! == "timeout") {
            store = Pair(FailureType.TIMEOUT, "0")
            return
        }
        store = Pair(FailureType.STATUS_CODE, s)
    }

    /**
     * This expects service.id and an items array where each item has published_time start and end,
     * episode id and title, version id, brand and an optional masterbrand.
     */
    override fun onStop(s: String?) {
        try {
            val document = JSONObject(s)
            // Source is set before items is read, so a missing items array leaves source updated,
            // holder unchanged and store set to the JSON failure.
            source = document.getJSONObject("service").getString("id")
            val itemArray: JSONArray = document.getJSONArray("items")
            val itemCount: Int = itemArray.length()
            // The array is sized to the item count, and an item that fails to parse leaves a null
            // slot. For example, three items with the second lacking "episode" give [h0, null,
            // h2].
            val items = arrayOfNulls<RepresentationHolder>(itemCount)
            holder = items

            // The per-item try lets one bad item be skipped without ending the loop.
            for (i in 0..itemCount - 1) {
                val stream = RepresentationHolder()
                try {
                    val item: JSONObject = itemArray.getJSONObject(i)
                    val publishTime: JSONObject = item.getJSONObject("published_time")
                    val episode: JSONObject = item.getJSONObject("episode")
                    val version: JSONObject = item.getJSONObject("version")
                    val brand: JSONObject = item.getJSONObject("brand")
                    var masterBrand: JSONObject? = null
                    // An absent or JSON-null masterbrand leaves index unset on that holder.
                    if (item.has("masterbrand") && !item.isNull("masterbrand")) {
                        masterBrand = item.getJSONObject("masterbrand")
                    }
                    // Both times become epoch milliseconds, and the end time is stored in offset.
                    stream.startTimeUs = parseTimestamp(publishTime.getString("start"))
                    stream.offset = parseTimestamp(publishTime.getString("end"))
                    stream.chunkExtractor = episode.getString("id")
                    stream.period = episode.getString("title")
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

    companion object {

        /**
         * The input must carry milliseconds and an offset. Replacing Z with +0000 lets a UTC
         * suffix match the Z pattern letter, and input without the .SSS part throws
         * ParseException.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun parseTimestamp(timestamp: String): Long {
            val calendar: Calendar = Calendar.getInstance()
            // Replace Z with an explicit +0000 offset before parsing.
            val sqResponse: String = timestamp.replace("Z", "+0000")
            // A new formatter is made on each call, so no SimpleDateFormat state is shared between
            // callers.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK)
            calendar.setTime(formatter.parse(sqResponse))
            return calendar.getTimeInMillis()
        }
    }

    /**
     * This casts holder to AppServiceHub, source to TopicPageClient and store to TopicMapper. When
     * My Sport is disabled it returns a failure with no request. mapCatching turns a
     * NoSuchElementException from first() on empty pages into a failure.
     */
    suspend fun fetchMySportTopics(): Result<Topic3> {
        val serviceHub = holder as AppServiceHub
        if (!serviceHub.servicesConfig.mysportConfig.enabled)
            return Result.failure(DataFetchException("My Sport is disabled", null))

        return (source as TopicPageClient)
            .fetchTopicPage(serviceHub.servicesConfig.mysportConfig.url)
            .mapCatching { response: SportTopicPageDataResponse ->
                (store as TopicMapper).invoke(response.data.pages.first()) as Topic3
            }
    }

    /**
     * Holder supplies the URL template and source the request, which is changed in place.
     * URLEncoder encodes spaces as plus signs, so "f1 news" replaces {query} as "f1+news".
     */
    suspend fun searchTopics(query: String): Result<List<TopicItem>> {
        val searchUrl = (holder as AppServiceHub).servicesConfig.searchConfig.url
        val encodedQuery = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
        val requestUrl = searchUrl.replace("{query}", encodedQuery)
        val request = source as SearchRequest
        request.url = requestUrl
        return when (val response = executeRequest(request)) {
            is NetworkFailure -> {
                // The cause is reported with the URL, the EDIT_MY_SPORT context and GET before the
                // failure is mapped.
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
                // Every result is copied as UNFOLLOWED, whatever state it came with.
                val topics = (response.data as Iterable<TopicItem>).map {
                    TopicItem(it.id, it.title, it.path, FollowState.UNFOLLOWED)
                }
                Result.success(topics)
            }
        }
    }

    /**
     * The edit-topics search (TopicsFollowViewModel.search): the topics found for [query] as a
     * loaded state of the search list, or the topic search error state when the search fails.
     */
    suspend fun search(query: String): ContentState =
        searchTopics(query).fold(
            { topics -> LoadedState(topics, TopicSource.SEARCH) },
            { ErrorState(ErrorReason.TOPIC_SEARCH_ERROR) }
        )

    /**
     * Source must be a function giving the AlarmManager, store a function giving the default
     * trigger time, and holder a function building the PendingIntent. A notification id of -111
     * returns before any of them is called.
     */
    fun scheduleDismissal(context: Context, notificationId: Int, dismissAt: Long?) {
        if (notificationId == -111) {
            Log.d("AlarmManagerDismissalScheduler", "Skipping dismissal schedule for invalid notification id")
            return
        }
        val applicationContext = context.applicationContext
        val alarmManager = (source as (Context) -> AlarmManager)(applicationContext)
        var triggerAtMillis = (store as () -> Number)().toLong()
        // A null dismissAt falls back to the default. With a default of 1000, a dismissAt of 500
        // keeps 1000 and a dismissAt of 2000 uses 2000.
        val requestedMillis = dismissAt ?: triggerAtMillis
        // Never schedule earlier than the current default time.
        if (requestedMillis >= triggerAtMillis) {
            triggerAtMillis = requestedMillis
        }
        val intent = (holder as (Context, Int) -> PendingIntent)(applicationContext, notificationId)
        // Cancelling first replaces any alarm already set for the same PendingIntent. Type 0 is
        // RTC_WAKEUP, so the time is wall-clock and the alarm may fire while the device is idle.
        alarmManager.cancel(intent)
        alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, intent)
        Log.d(
            "AlarmManagerDismissalScheduler",
            "Scheduled dismissal alarm for notificationId: " + notificationId + " at triggerAtMillis: " + triggerAtMillis
        )
    }

}
