/*
 * Drives a WebView for sport pages. It intercepts every navigation, turns bridge URLs into typed
 * bridge events and hands all other URLs to the page listener. It also reports load failures, HTTP
 * errors and renderer loss back to the hosting controller and its state. pageListener and
 * bridgeState.bridge are the links to the host; both may be null, and renderer loss clears them on
 * the host's client so later callbacks stop reaching the listener and bridge. Each use of
 * pageListener casts its controller to WebViewController.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewFeature

import java.util.Date
import java.util.LinkedHashSet

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import uk.co.quarator.nswapps.webview.NestedScrollWebView
import unnamed.WebBridgeCommand as BridgeCommand
import unnamed.PageMediaStateEvent as MediaStateEvent
import unnamed.SwapPageViewForErrorFragmentMessage as ErrorEvent

/**
 * When ignoreSslErrors is set, every SSL error proceeds instead of getting the default
 * WebViewClient handling.
 */
class SportWebViewClient(
    var pageListener: ModuleContext?,
    val bridgeState: BridgeState,
    val ignoreSslErrors: Boolean
) : WebViewClient() {

    companion object

    /**
     * Insertion-ordered set that only grows. A URL is added when the WebView reports it as a
     * redirect and is never removed, so it stays flagged as a redirect for the life of this
     * client.
     */
    val redirectUrls = LinkedHashSet<String>()

    /**
     * Stops the pull-to-refresh spinner, sends an App.Errors.PageLoad stat with the code and URL,
     * and asks the navigator's controller to show a load error based on connectivity. Does nothing
     * without a page listener.
     */
    fun reportError(errorCode: Int, description: String, url: String) {
        val pageListener = pageListener ?: return

        val webViewController = (pageListener.controller as WebViewController)
        val refreshLayout = webViewController.host.rootVH.binding.refresh
        refreshLayout.isRefreshing = false

        val viewModel = webViewController.state
        // The stat is sent asynchronously on the view model's scope, and the error UI below is
        // shown without waiting for it.
        viewModel.viewModelScope.launch {
            val statEvent = StatEvent().apply {
                eventName = "App.Errors.PageLoad"
                errorCodePageLoad = errorCode
                pageUrl = url
            }
            viewModel.searchComposer.sendStat(statEvent)
        }

        viewModel.navigator?.let { navigator ->
            (navigator.controller as WebViewController).showLoadError(
                viewModel.provider.isConnected
            )
        }
    }

    /**
     * Bridge URLs are matched by substring, so the prefix may appear anywhere in the URL. The name
     * query parameter selects the command, with UNKNOWN when it is absent or unrecognised, and
     * params defaults to an empty JSON object.
     */
    fun handleUrl(url: String) {
        if ((url.contains("bridge://www.sport-app.example/sport")) || (url.contains(
                "bridge://m.sport-app.example/sport"
            ))
        ) {
            val queryName = Uri.parse(url).getQueryParameter("name") ?: "unknown"
            val command = BridgeCommand.values().find { it.commandName == queryName }
                ?: BridgeCommand.UNKNOWN
            val params = Uri.parse(url).getQueryParameter("params") ?: "{}"

            when (command) {
                // PAGE_READY is dropped before any recording or dispatch.
                BridgeCommand.PAGE_READY -> return
                else -> {
                    // One record is added per enabled handler. With two enabled handlers and
                    // recording on, a single METADATA command therefore adds three records.
                    bridgeState.handlers.forEach { bridge ->

                        if (bridge.enabled) {
                            val holder = RecordingHolder.instance.value
                            holder.events.add(BridgeCommandRecord(command.name, Date()))
                        }
                    }

                        when (command) {
                            // Each known command parses params and forwards a typed event only if
                            // a bridge is attached. Malformed JSON skips the event silently, and
                            // missing numeric or boolean keys fall back to 0 or false.
                            BridgeCommand.METADATA -> try {
                                val paramsJson = JSONObject(params)
                                val title = paramsJson.optString("title")
                                val posterURL = paramsJson.optString("posterURL")
                                bridgeState.bridge?.handleEvent(MetadataEvent(title, posterURL))
                            } catch (ignore: JSONException) {
                            }
                            BridgeCommand.PROGRESS -> try {
                                val paramsJson = JSONObject(params)
                                val duration = paramsJson.optLong("duration")
                                val currentTime = paramsJson.optLong("currentTime")
                                bridgeState.bridge?.handleEvent(ProgressEvent(duration, currentTime))
                            } catch (ignore: JSONException) {
                            }
                            BridgeCommand.AUDIO_TYPE -> try {
                                // Audio is true only when type is exactly "audio"; any other or
                                // missing type gives false.
                                val state = JSONObject(params).optString("type") == "audio"
                                bridgeState.bridge?.handleEvent(AudioTypeEvent(state))
                            } catch (ignore: JSONException) {
                            }
                            BridgeCommand.MEDIA_STATE -> try {
                                val paramsJson = JSONObject(params)
                                val live = paramsJson.optBoolean("live")
                                val duration = paramsJson.optLong("duration")
                                val audio = paramsJson.optString("type") == "audio"
                                bridgeState.bridge?.handleEvent(MediaStateEvent(duration, audio, live))
                            } catch (ignore: JSONException) {
                            }
                            else -> {
                            }
                        }

                    // Recording happens after dispatch, so a command is recorded even when its
                    // params failed to parse.
                    if (bridgeState.recording) {
                        val holder = RecordingHolder.instance.value
                        holder.events.add(BridgeCommandRecord(command.name, Date()))
                    }
                }
            }

        } else {
            // Non-bridge URLs go to the listener instead of loading directly, because
            // shouldOverrideUrlLoading always returns true.
            pageListener?.loadUrl(url = url, isRedirect = redirectUrls.contains(url))
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        pageListener?.let { pageListener ->

            val webViewController = (pageListener.controller as WebViewController)

            val progress: Int = if (!webViewController.host.container.detached) {
                (webViewController.host.container.webView as NestedScrollWebView).progress
            } else {
                0
            }
            // The refresh spinner clears only once progress passes 10. A detached container counts
            // as 0, so it keeps spinning.
            if (progress > 10) {
                val refreshLayout = webViewController.host.rootVH.binding.refresh
                refreshLayout.isRefreshing = false
            }

            val model = webViewController.state
            val pageViewEvent = model.pageView

            val path = model.path
            var urlAndSearchMetadata: UrlAndSearchMetadata? = null
            // Search ids come from the model path only when one is present; otherwise they fall
            // back to defaults.
            if (path != null) {
                urlAndSearchMetadata = TreeUtils.parseUrlMetadata(path = path)
            }

            pageViewEvent.eventName = "PageView"
            pageViewEvent.searchResourceId = urlAndSearchMetadata?.searchResourceId ?: ""
            pageViewEvent.eventSequenceId = urlAndSearchMetadata?.eventSequenceId
            pageViewEvent.sendSearchStat("dwell-first-paint")
        }

        // The handshake script goes to the bridge on every finished page, even without a page
        // listener. The script calls the handshake only if the function exists.
        bridgeState.bridge?.handleEvent(ScriptEvent("javascript:if ('function' == typeof window.onesport.bridgeHandshake) { window.onesport.bridgeHandshake(); }"))
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Each page start is reported to the listener, flagged as a redirect if
        // shouldOverrideUrlLoading recorded it as one.
        pageListener?.loadUrl(url = url, isRedirect = redirectUrls.contains(url))
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        val failingUrl = request.url.toString()
        // Only a failure for the view's original URL blanks the page and reports; errors for other
        // requests are ignored.
        if (failingUrl == view.originalUrl) {
            view.loadUrl("about:blank")
            reportError(
                errorCode = error.errorCode,
                description = error.description.toString(),
                url = failingUrl
            )
        }
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // This older callback has no request to compare, so every error blanks the page and is
        // reported.
        view.loadUrl("about:blank")
        reportError(
            errorCode = errorCode,
            description = description,
            url = failingUrl
        )
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse
    ) {
        val failingUrl = request?.url?.toString() ?: return
        // HTTP status codes are tracked only for the URL currently shown in the view.
        if (view.url == failingUrl) {
            pageListener?.let {
                val statusCode = errorResponse.statusCode
                val viewModel = (it.controller as WebViewController).state
                viewModel.viewModelScope.launch {
                    viewModel.trackHttpStatusCode(statusCode, failingUrl)
                }
            }
        } else {
            pageListener?.let {
                val statusCode = errorResponse.statusCode
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (ignoreSslErrors) handler?.proceed() else super.onReceivedSslError(view, handler, error)
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // Crash detail exists only from API 26. On older devices every renderer loss is treated as
        // a termination.
        val didCrash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail?.didCrash() == true
        pageListener?.let { pageListener ->
            val failingUrl = view?.url
            val webviewController = pageListener.controller as WebViewController
            val viewModel = webviewController.state
            // Remote config decides separately, for crashes and for terminations, whether to show
            // an error page.
            val showError: Boolean = if (didCrash) {
                viewModel.config.currentConfig().webviewConfig.showErrorOnRendererCrash
            } else {
                viewModel.config.currentConfig().webviewConfig.showErrorOnRendererTerminated
            }
            if (showError) {
                val webviewHost = webviewController.host
                val webViewItself = webviewHost.container.webView
                // The dead WebView is marked detached and removed from its parent only once. After
                // that, onPageFinished reads its progress as 0.
                if (!webviewHost.container.detached) {
                    webviewHost.container.detached = true
                    val parent = webViewItself.parent
                    if (parent is ViewGroup) {
                        parent.removeView(webViewItself)
                    }
                }
                val client = webviewHost.client
                // Clearing the listener and bridge makes later callbacks on that client skip the
                // host work.
                client.pageListener = null
                client.bridgeState.bridge = null
                viewModel.viewModelScope.launch {
                    viewModel.trackRendererGone(failingUrl, didCrash)
                }
                val path = viewModel.path
                if (path != null) {
                    // The error fragment swap is requested only when the model has a path.
                    webviewController.channel.send(ErrorEvent(path, PageErrorType.GENERIC))
                }
                // Returning true tells the WebView the loss was handled. Returning false,
                // including when no listener is attached, leaves the system default, which ends
                // the app process.
                return true
            } else {
                return false
            }
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Redirects are recorded only when the WebView supports the redirect flag; otherwise no
        // URL is ever flagged.
        if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_REQUEST_IS_REDIRECT")) {
            if (request.isRedirect) {
                redirectUrls.add(url)
            }
        }
        handleUrl(url)
        // Always true, so the WebView never navigates by itself and pages load only through the
        // listener.
        return true
    }

    /**
     * The string variant has no redirect information, so it never adds to redirectUrls.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        handleUrl(url)
        return true
    }
}
