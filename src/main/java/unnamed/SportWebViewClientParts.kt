package unnamed

import androidx.lifecycle.viewModelScope
import java.net.URL
import java.util.Date
import kotlinx.coroutines.launch

/*
 * What SportWebViewClient names and the tree lacks: the web page's JS bridge commands and events,
 * the bridge command record, the page's stats and error kind, and the page members it reads under
 * other names.
 */

/** A command of the web page's JS bridge (bridge://.../sport?name=<commandName>&params=<json>). */
enum class WebBridgeCommand(val commandName: String) {
    PAGE_READY("pageReady"),
    METADATA("metadata"),
    PROGRESS("progress"),
    MEDIA_STATE("mediaState"),
    AUDIO_TYPE("audioType"),
    UNKNOWN("unknown"),
}

/** The bridge's events: the page's media title and poster, its progress, audio or not, its media state, a script to run. */
class MetadataEvent(val title: String, val posterURL: String)
class ProgressEvent(val duration: Long, val currentTime: Long)
class AudioTypeEvent(val audio: Boolean)
class PageMediaStateEvent(val duration: Long, val audio: Boolean, val live: Boolean)
class ScriptEvent(val script: String)

/**
 * The page's bridge (ContentBridge over its WebViewController) hears the client's events: a script
 * runs in the page's web view; the page's media progress goes to the playback router while the web
 * service plays. What the others drive is not shown in the tree.
 */
fun ContentBridge.handleEvent(event: Any) {
    val controller = delegate as? WebViewController ?: return
    when (event) {
        is ScriptEvent -> if (!controller.host.container.isReleased) controller.host.container.webView.loadUrl(event.script)
        is ProgressEvent -> with(controller.state.playbackRouter) {
            if (isServiceSelected(ServiceType.WEB)) updatePosition(event.currentTime, event.duration)
        }
    }
}

/** A bridge command the debug recording keeps, with when it came. */
class BridgeCommandRecord(val name: String, val time: Date)

/** The recorded bridge commands (one list for the app). */
class RecordingHolder {
    val events = ArrayList<BridgeCommandRecord>()

    companion object {
        val instance = lazy { RecordingHolder() }
    }
}

/** What a page failure shows (the error page's kinds). */
typealias PageErrorType = LinkCategory

/**
 * A web page stat (the page view, a page-load error): sent as an event of the app's analytics
 * sender, the stat's name its action and the fields set its labels, as ContentStats sends the
 * content page's.
 */
class StatEvent {
    var eventName: String? = null
    var errorCodePageLoad: Int? = null
    var pageUrl: String? = null
    var searchResourceId: String? = null
    var eventSequenceId: String? = null

    fun sendSearchStat(name: String) {
        val sender = AnalyticsProvider.get()?.client ?: return
        val labels = mapOf("event_name" to eventName, "error_code" to errorCodePageLoad?.toString(), "page_url" to pageUrl,
            "SearchResourceId" to searchResourceId, "EventSequenceId" to eventSequenceId)
        sender.trackEvent("stat", name, labels.filterValues { !it.isNullOrEmpty() }, sender.buildHeaders())
    }
}

/** The page view model's stats, under the names the web view client reads. */
val PageViewTracker.pageView: StatEvent
    get() = StatEvent()

val PageViewTracker.searchComposer: PageViewTracker
    get() = this

fun PageViewTracker.sendStat(event: StatEvent) = event.sendSearchStat(event.eventName ?: "stat")

/** The page's HTTP error and a gone renderer, as telemetry events (when the page has a telemetry sender). */
suspend fun PageViewTracker.trackHttpStatusCode(statusCode: Int, url: String) {
    val telemetry: TelemetrySender = telemetry ?: return
    telemetry.sendTelemetry(InvalidStatusCodeError(URL(url), HttpMethod.GET, statusCode, telemetry.getPreviousUrl(), null))
}

suspend fun PageViewTracker.trackRendererGone(url: String?, didCrash: Boolean) {
    val telemetry: TelemetrySender = telemetry ?: return
    val page = URL(url ?: return)
    val version = android.webkit.WebView.getCurrentWebViewPackage()?.versionName
    telemetry.sendTelemetry(if (didCrash) RenderCrashEvent(null, page, telemetry.getPreviousUrl(), version)
        else RenderTerminatedEvent(null, page, telemetry.getPreviousUrl(), version))
}

/** The view model's tracking switch, read as a toggle. */
internal fun Boolean.isEnabled() = this

/** The page's navigator's controller (the WebViewController it was made over). */
val TaggedWrapper.controller: Any?
    get() = value

/** The page's message bus under the name the client sends its error on. */
val WebViewController.channel: MessageHandlerMap
    get() = loader

fun MessageHandlerMap.send(message: Any) = dispatchMessage(message)

/** The search metadata a page's URL carries (SearchViewModel adds SearchResourceId and EventSequenceId). */
fun TreeUtils.parseUrlMetadata(path: String): UrlAndSearchMetadata {
    val uri = android.net.Uri.parse(path)
    return UrlAndSearchMetadata(path, uri.getQueryParameter("SearchResourceId"), uri.getQueryParameter("EventSequenceId"))
}
