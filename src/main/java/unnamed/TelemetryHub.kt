/*
 * Turns app events into monitoring metrics, answers experiment lookups with local overrides
 * applied, and handles several callback roles, such as chunked reads, token checks and ad-request
 * completion. Each constructor fills the two untyped slots, first and second, with a different
 * pair of collaborators. Each method casts those slots to the types its role expects. So an
 * instance only works for the methods whose casts match the constructor that built it, and any
 * other call fails with ClassCastException. Every method returns or resumes its result as soon as
 * it has it, and none keeps state between calls beyond the two slots and the offset cell that
 * readInto advances.
 */
package unnamed

import kotlinx.coroutines.flow.first
import unnamed.ServedExperiment as Experiment
import unnamed.MissingLabelError as MissingLabelEvent
import unnamed.TelemetryPlaybackController as PlaybackController
import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Build
import android.util.AndroidRuntimeException
import android.view.animation.Animation
import android.webkit.CookieManager
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.URL
import org.slf4j.Logger
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody as MetricBody
import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody
import uk.co.quarator.sport.telemetry.network.MonitoringApi
import kotlin.Result
import unnamed.MiscUtils2 as MonitoringEvent
import unnamed.UnknownErrorEvent as JsonFailureEvent
import unnamed.TimeOutError as TimeoutEvent
import unnamed.InvalidStatusCodeError as HttpFailureEvent
import unnamed.ReactionsAddReactionFailed as AddReactionFailedEvent
import unnamed.ReactionsDeleteReactionFailed as DeleteReactionFailedEvent
import unnamed.ReactionsFetchReactionFailed as FetchReactionFailedEvent
import unnamed.ReactionsFetchCountFailed as FetchCountFailedEvent
import unnamed.ErrorType as FailureKind
import unnamed.SignInFailure as ServiceException
import unnamed.MediaServiceForegroundErrorEvent as MediaServiceEvent

class TelemetryHub : Observer4, Recorder3, Handler2, Stream2 {

    public constructor(d: Any?, e: Any?) {
        this.first = d
        this.second = e
    }

    /**
     * Which collaborator each slot holds depends on the constructor used, and the methods below
     * read these slots as the types that constructor put there.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /** The notification holder SwitchTask kind 14 pauses the player of; which role sets it is not shown. */
    @JvmField
    var source: Any? = null


    /**
     * The order is reversed relative to the parameters: value goes into first and parent into
     * second.
     */
    constructor(parent: ParentNode, value: Any?) {
        this.first = value
        this.second = parent
    }


    /**
     * Registers a ControllerListener built from this hub and 0 on the controller, so the
     * controller's callbacks reach this instance. second stays null.
     */
    constructor(controller: PlaybackController) {
        this.first = controller
        controller.listener = ControllerListener(this, 0)
        val state = PlaybackState.Playing
    }

    /**
     * The experiment role: experimentValue and experimentsContext read overrides from first and
     * the snapshot stream from second.
     */
    constructor(overrides: OverrideStore, experiments: ExperimentStream?) {
        this.first = overrides
        this.second = experiments
    }


    /**
     * The telemetry role: sendTelemetryEvent casts first to the API it posts through and second to
     * the repository it reads the allow-list from.
     */
    constructor(api: MonitoringApi, settings: MonitoringSettings?, scheduler: MonitoringScheduler?, config: ConfigRepository?) {
        this.first = api
        this.second = config
    }


    constructor(source: SourceNode?, target: TargetNode?, path: PathQuery?, items: List<*>?) {
        this.first = path
        this.second = items
    }


    constructor(target: LogTarget?, logger: Logger) {
        this.first = target
        this.second = logger
    }


    constructor(scope: AnchorScope?, spec: AnchorSpec?) {
        val start = StartAnchor.INSTANCE
        val end = EndAnchor.INSTANCE
        this.first = scope
        this.second = spec
    }


    /**
     * An AndroidRuntimeException from CookieManager.getInstance is caught and turned into null, in
     * which case nothing is flushed. Otherwise the cookie store's pending changes are written to
     * persistent storage.
     */
    fun flushCookies() {
        try {
            CookieManager.getInstance()
        } catch (e: AndroidRuntimeException) {
            null
        }?.let {
            try {
                CookieManager.getInstance()
            } catch (e: AndroidRuntimeException) {
                null
            }!!.flush()
        }
    }





    /**
     * Suspends until the stream emits and takes only that first snapshot. A non-empty experiment
     * list is sorted with ExperimentOrder(2), each entry is formatted by ExperimentFormat, and the
     * results are joined with ", " into one string under the single key "ctx-experiments". An
     * empty list returns NoEntries.INSTANCE instead of a map.
     */
    suspend fun experimentsContext(): Any? {
        val snapshot = (second as ExperimentStream).first() as ExperimentsSnapshot
        val experiments = snapshot.experiments as Collection<Any?>
        if (experiments.isNotEmpty()) {
            return mapOf(
                "ctx-experiments" to
                experiments.sortedWith(ExperimentOrder(2)).joinToString(", ", transform = ExperimentFormat(this, 16))
            )
        }
        return NoEntries.INSTANCE
    }

    /**
     * Looks up each key through experimentValue, so every key reads the stream again. Keys with no
     * served experiment yield null and are left out, so the pair list can be shorter than keys,
     * down to empty.
     */
    suspend fun resolveExperiments(keys: List<*>): Any? {
        val pairs = ArrayList<Any?>()
        for (item in keys) {
            val key = (item as ExperimentKey).key
            val value = experimentValue(key)
            val pair = if (value != null) Pair(ExperimentKey(key), value) else null
            if (pair != null) {
                pairs.add(pair)
            }
        }
        return PairMaps.fromPairs(pairs)
    }



    /**
     * Returns the value of the first experiment whose key matches, or null when the snapshot has
     * none. For example, if the served value is "B" but a local override "A" exists, the result is
     * "A" only when the experiment is marked overridable. If it is not overridable, the result
     * stays "B".
     */
    suspend fun experimentValue(key: String): String? {
        val snapshot = (second as ExperimentStream).first() as ExperimentsSnapshot
        val experiment = (snapshot.experiments as Iterable<*>).firstOrNull { (it as Experiment).key == key } as Experiment?
        if (experiment != null) {
            val overridable = experiment.overridable
            val value = experiment.value
            // A locally stored override wins over the served value
            if (overridable) {
                val overridden = (first as OverrideStore).find(experiment.key)
                if (overridden != null) {
                    return overridden
                }
            }
            return value
        }
        return null
    }


    /**
     * Builds device details from the Build fields, maps the event's concrete type to a metric
     * body, stamps context and device info on it, drops it if the config's allow-list excludes it,
     * and otherwise posts it to url. A known event always yields Unit, whether it was posted,
     * filtered out or failed to post. An unmapped type yields null.
     */
    suspend fun sendTelemetryEvent(event: MonitoringEvent, url: URL): Any? {
        val release = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val info = SerializableAWSDeviceInfo("9.25.0.32547", "international", release, manufacturer, model)
        val body: MetricBody = when (event) {
            is JsonFailureEvent -> SerializableAWSMetricBody.JsonError(
                event.requestUrl.toString(), event.message, event.previousUrl?.toString()
            )
            is TimeoutEvent -> SerializableAWSMetricBody.HttpTimeoutError(
                event.requestUrl.toString(), event.requestMethod.name, event.previousUrl?.toString()
            )
            is HttpFailureEvent -> {
                val redirectUrl = event.previousUrl
                val method = event.requestMethod
                val requestUrl = event.requestUrl
                val statusCode = event.httpErrorCode
                // A 401 or 403 goes straight to HttpUnauthorisedError, before any range check.
                if (statusCode != 401 && statusCode != 403) {
                    // The range's upper bound is 0, so the test below amounts to statusCode <= 0
                    // for a non-null code.
                    val range: IntProgression = IntRange(Int.MIN_VALUE, 0)
                    // Zero and negative codes are client-side WebView errors
                    if (statusCode != null && Int.MIN_VALUE <= statusCode && statusCode <= range.last) {
                        // The code is named with the WebView error constants. For example, -2
                        // becomes "ERROR_HOST_LOOKUP", while -20 has no match and becomes "Unknown
                        // Code -20".
                        SerializableAWSMetricBody.ClientSideHttpError(
                            requestUrl.toString(),
                            method.name,
                            when (statusCode) {
                                -4 -> "ERROR_AUTHENTICATION"
                                -12 -> "ERROR_BAD_URL"
                                -6 -> "ERROR_CONNECT"
                                -11 -> "ERROR_FAILED_SSL_HANDSHAKE"
                                -13 -> "ERROR_FILE"
                                -14 -> "ERROR_FILE_NOT_FOUND"
                                -2 -> "ERROR_HOST_LOOKUP"
                                -7 -> "ERROR_IO"
                                -5 -> "ERROR_PROXY_AUTHENTICATION"
                                -9 -> "ERROR_REDIRECT_LOOP"
                                -8 -> "ERROR_TIMEOUT"
                                -15 -> "ERROR_TOO_MANY_REQUESTS"
                                -1 -> "ERROR_UNKNOWN"
                                -16 -> "ERROR_UNSAFE_RESOURCE"
                                -3 -> "ERROR_UNSUPPORTED_AUTH_SCHEME"
                                -10 -> "ERROR_UNSUPPORTED_SCHEME"
                                else -> "Unknown Code $statusCode"
                            }
                        )
                    } else {
                        // Reached for positive codes such as 404 or 500, and also for a null code,
                        // which is passed through as null.
                        SerializableAWSMetricBody.HttpInvalidResponseError(
                            requestUrl.toString(), method.name, statusCode, redirectUrl?.toString()
                        )
                    }
                } else {
                    SerializableAWSMetricBody.HttpUnauthorisedError(
                        requestUrl.toString(), method.name, redirectUrl?.toString()
                    )
                }
            }
            is RenderCrashEvent -> SerializableAWSMetricBody.WebViewRenderingCrash(
                event.pageUrl.toString(), event.currentUrl?.toString(), event.detail
            )
            is RenderTerminatedEvent -> SerializableAWSMetricBody.WebViewRenderingTerminated(
                event.pageUrl.toString(), event.currentUrl?.toString(), event.detail
            )
            is DeepLinkEvent -> SerializableAWSMetricBody.DeepLinkOpened(event.link.toString(), event.source)
            is MediaServiceEvent -> SerializableAWSMetricBody.MediaServiceForegroundError(
                event.pageUrl?.toString(), event.playbackPosition, event.playbackDuration, event.playbackState,
                event.serviceStartReason, event.exceptionClassName, event.exceptionMessage
            )
            is MissingWebViewEvent -> SerializableAWSMetricBody.MissingWebViewError()
            is WebFallbackEvent -> SerializableAWSMetricBody.WebFallback(
                event.pageUrl.toString(), null, event.fallbackReason, event.unsupportedBlocks
            )
            is FeatureFlagEvent -> SerializableAWSMetricBody.FeatureFlagStatus(event.name, event.value)
            is MissingLabelEvent -> SerializableAWSMetricBody.MissingCounternameLabelError(
                event.pageUrl.toString(), null
            )
            is InvalidVpidEvent -> SerializableAWSMetricBody.InvalidVPid(
                event.vpid.toString(), event.pageUrl?.toString()
            )
            is AddReactionFailedEvent -> SerializableAWSMetricBody.ReactionsAddReactionFailed(
                event.errorMessage, event.contentId, event.reactionType, event.errorKind,
                event.serverStatusCode, event.networkErrorCode, event.errorDescription
            )
            is DeleteReactionFailedEvent -> SerializableAWSMetricBody.ReactionsDeleteReactionFailed(
                event.errorMessage, event.contentId, event.reactionType, event.errorKind,
                event.serverStatusCode, event.networkErrorCode, event.errorDescription
            )
            is FetchReactionFailedEvent -> SerializableAWSMetricBody.ReactionsFetchReactionFailed(
                event.errorMessage, event.contentId, event.reactionType, event.errorKind,
                event.serverStatusCode, event.networkErrorCode, event.batchSize, event.errorDescription
            )
            is FetchCountFailedEvent -> SerializableAWSMetricBody.ReactionsFetchCountFailed(
                event.errorMessage, event.contentId, event.reactionType, event.errorKind,
                event.serverStatusCode, event.networkErrorCode, event.errorDescription
            )
            else -> {
                // Fallbacks.unreachable() is called before returning, so this branch ends early
                // and nothing is posted.
                Fallbacks.unreachable()
                return null
            }
        }
        val appContext = event.contentType
        // appContext is the content type's name, or null when the event has no content type.
        body.appContext = appContext?.name
        body.deviceInfo = info
        // The allow-list is read from the repository's current config on every call, so a config
        // change applies to the next event. A null list also lets every metric through.
        val allowedEvents = (second as ConfigRepository).current().monitoringConfig.allowedEvents
        // An empty allow-list lets every metric through
        if (allowedEvents != null && !allowedEvents.isEmpty() && !allowedEvents.contains(body.metric)) {
            return Unit
        }
        // Any exception from posting is handed to ErrorSink.shared and not rethrown, so the caller
        // gets the same result on success and on failure.
        try {
            val api = first as MonitoringApi
            api.postMonitoringData(url.toString(), body)
        } catch (e: Exception) {
            ErrorSink.shared.record(e)
        }
        return Unit
    }







    /**
     * first is the destination buffer and second is a one-element int array used as a shared write
     * cursor. For example, with the cursor at 0 and length 512, bytes are requested into positions
     * 0..511 and the cursor becomes 512 for the next chunk. The stream is closed in every case,
     * even when read throws, in which case the cursor is not advanced.
     */
    @Throws(IOException::class)
    override fun readInto(stream: ChunkStream, length: Int) {
        val offset = second as IntArray
        try {
            stream.read(first as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }



    /**
     * Decodes the response body as UTF-8 text, then splits it into payload and header. The token
     * is verified with a key lookup over the decoder's key source and its audience. The
     * continuation is resumed exactly once on each path: a decode failure resumes with a plain
     * Exception, a thrown exception resumes with a SERVER_ERROR ServiceException, and otherwise it
     * resumes with the allow flag.
     */
    override fun onResponse(response: ResponseBytes) {
        val continuation = second as PendingContinuation
        val decoder = first as TokenDecoder
        try {
            val bytes = response.bytes
            val text = String(bytes, Charsets.UTF_8)
            val result = decoder.decode(
                TokenDecoder.payloadOf(text),
                TokenParts.headerOf(text),
                KeyLookup(decoder.keySource as KeySource, 3),
                decoder.audience as String
            )
            if (result.exceptionOrNull() != null) {
                continuation.resumeWith(Result.failure<Boolean>(Exception()))
                return
            }
            val claims = result.getOrNull()
            val ageBracket = if (claims != null) claims.profile.ageBracket else null
            // The flag is true only for a present, non-empty age bracket other than "u13". For
            // example, null claims, an empty string or "u13" each give false.
            val allowed = ageBracket != "u13" && ageBracket != null && ageBracket.length != 0
            continuation.resumeWith(Result.success(allowed))
            return
        } catch (e: Exception) {
            val failure = ServiceException(ServiceFailure(FailureKind.SERVER_ERROR, cause = null))
            continuation.resumeWith(Result.failure<Boolean>(failure))
            return
        }
    }




    /**
     * Marks the request state completed first, then tells the host's tracker that the request
     * whose id is in first is done. first must hold a String and second the loader host.
     */
    override fun onSuccess(result: Any?) {
        (result as AdRequestState).completed = true
        (second as AdLoaderHost).requestTracker.markDone(first as String)
    }



    override fun onFailure(error: Throwable) {}









    companion object {
        @JvmField
        var limit: Int = 10000

    }
}

/** The page the label was missing on, under the name the metric mapping reads. */
private val MissingLabelEvent.pageUrl: java.net.URL get() = requestUrl
