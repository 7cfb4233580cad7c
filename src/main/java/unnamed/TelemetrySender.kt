/*
 * Turns request outcomes, errors, page views and queued bootstrap failures into telemetry events
 * and hands them to client.sendTelemetryEvent. Every event passes through sendTelemetry, which
 * drops it unless user analytics is enabled, monitoring is enabled in remote config, and this
 * instance was sampled or a feature flag overrides sampling. Error and request events also carry
 * the previous page url taken from appState's history.
 */
package unnamed

import unnamed.TelemetryEnvironment as AdListener
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException
import unnamed.TaggedHolder2 as PageStateHolder
import unnamed.PageViewTelemetryEvent as PageViewEvent

/**
 * Sends Telemetry events after checking Remote Config is not disabling telemetry, user has not
 * opted out, or it's outside of the sampling probability.
 */
public class TelemetrySender(
    private val client: TelemetryHub,
    private val queue: BootstrapQueue,
    private val remoteConfig: AppServiceHub,
    private val telemetry: AdListener,
    telemetrySampler: ModuleContext,
    private val userAnalytics: UserAnalytics,
    private val appState: PageStateHolder
) : CoroutineScope {

    /**
     * Coroutines started by launch in flushQueue run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /**
     * Evaluated once at construction, so every event from this instance shares the result; with a
     * probability of 0.25, a draw of 0.3 leaves the instance unsampled.
     */
    private val sampled = telemetrySampler.random.nextDouble() < remoteConfig.servicesConfig.monitoringConfig.samplingProbability

    /**
     * A string that is not a valid URL becomes null, so callers using ?.let skip the event instead
     * of failing.
     */
    private fun String?.toUrl(): URL? {
        return try {
            URL(this)
        } catch (e: MalformedURLException) {
            null
        }
    }

    public fun getPreviousUrl(): URL? {
        // Picks the second-to-last history entry: for [a, b, c] that is b, and with fewer than two
        // entries getOrNull gives null.
        return (appState.second as List<*>).let { it.getOrNull(it.size - 2) as String? }.toUrl()
    }

    public fun flushQueue() {
        // Works on a copy and empties the queue first, so the loop never iterates the collection
        // it clears.
        val entries = queue.entries.toList()
        queue.entries.clear()
        // Each built event is sent in its own coroutine, so the call returns without waiting; an
        // entry with an invalid url is dropped.
        entries.forEach { entry ->
            when (entry) {
                is BootstrapStatusError -> entry.url.toUrl()?.let { url ->
                    InvalidStatusCodeError(url, HttpMethod.GET, entry.statusCode, null, ContentType.BOOTSTRAP)
                }
                is BootstrapJsonError -> entry.url.toUrl()?.let { url ->
                    UnknownErrorEvent(ContentType.BOOTSTRAP, entry.message, url, null)
                }
                // Other bootstrap failures (no answer at all) have no status or document to report.
                else -> null
            }?.let { telemetry ->
                launch { sendTelemetry(telemetry) }
            }
        }
    }

    public suspend fun sendPageEvent(name: String, contentType: ContentType) {
        // Page views report the current url and no previous url.
        sendTelemetry(PageViewEvent(contentType, name, appState.currentUrl().toUrl(), null))
    }

    public suspend fun sendErrorEvent(e: Throwable?, url: String?, contentType: ContentType, method: HttpMethod) {
        if (e == null) return

        // The first matching branch builds the event; UnauthorizedError is reported as status 401,
        // and other error types or an invalid url send nothing.
        when (e) {
            is HttpException -> url.toUrl()?.let {
                InvalidStatusCodeError(it, method, e.code(), getPreviousUrl(), contentType)
            }
            is UnauthorizedError -> url.toUrl()?.let {
                InvalidStatusCodeError(it, method, 401, getPreviousUrl(), contentType)
            }
            is StatusCodeException -> url.toUrl()?.let {
                InvalidStatusCodeError(it, method, e.statusCode, getPreviousUrl(), contentType)
            }
            is SocketTimeoutException -> url.toUrl()?.let {
                TimeOutError(it, method, getPreviousUrl(), contentType)
            }
            is ParseError, is IllegalArgumentException -> url.toUrl()?.let {
                UnknownErrorEvent(contentType, e.message, it, getPreviousUrl())
            }
            else -> null
        }?.let {
            sendTelemetry(it)
        }
    }

    public suspend fun sendHttpStatusEvent(httpCode: Int, url: String?, contentType: ContentType, method: HttpMethod) {
        url.toUrl()?.let {
            val event = InvalidStatusCodeError(it, method, httpCode, getPreviousUrl(), contentType)
            sendTelemetry(event)
        }
    }

    public suspend fun sendRequestEvent(url: String?, requestSuccessful: Boolean, method: String, contentType: ContentType) {
        url.toUrl()?.let {
            val event: MiscUtils2 = when (requestSuccessful) {
                true -> SuccessRequestEvent(contentType, method, it, getPreviousUrl())
                false -> FailedRequestEvent(contentType, method, it, getPreviousUrl())
            }
            sendTelemetry(event)
        }
    }

    public suspend fun sendTelemetry(event: MiscUtils2) {
        // The first failing check logs why and drops the event, and the later checks are skipped.
        if (!userAnalytics.isEnabled()) {
            TelemetryLogger.log("Telemetry Event: {$event} NOT sent. User analytics disabled.")
            return
        }
        if (!remoteConfig.servicesConfig.monitoringConfig.enabled) {
            TelemetryLogger.log("Telemetry Event: {$event} NOT sent. Disbaled in Remote Config.")
            return
        }
        // The feature flag lets an unsampled instance send anyway.
        if (!sampled && !telemetry.secondary.featureFlags.isEnabled("Ignore Sampling When Sending Telemetry")) {
            TelemetryLogger.log("Telemetry Event: {$event} NOT sent. Outside of sampling.")
            return
        }

        val config = remoteConfig.servicesConfig.monitoringConfig
        // Release builds use prodUrl and others use devUrl; an invalid configured url drops the
        // event without a log line.
        val url = (if (telemetry.isRelease()) config.prodUrl else config.devUrl).toUrl() ?: return
        client.sendTelemetryEvent(event, url)
    }
}
