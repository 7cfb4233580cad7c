/*
 * A WebView that shows a given HTML string and does not scroll or follow links itself. Every link
 * navigation is cancelled, and its URL goes to onUrlClicked, which the caller assigns. loadHtml
 * stops any current load, loads the markup against a fixed base URL in UTF-8, then reports success
 * or failure through its two callbacks.
 */
package uk.co.quarator.rubik.plugin.cell.newsocialembed.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.nio.charset.StandardCharsets

@SuppressLint("SetJavaScriptEnabled")
class EmbeddedHtmlWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * The default does nothing, so link taps are dropped until a caller assigns a handler.
     */
    var onUrlClicked: (url: String) -> Unit = {}

    init {
        // This is a static call, so it affects every WebView in the process and not just this one.
        enableSlowWholeDocumentDraw()
        isVerticalScrollBarEnabled = false

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // returning true prevents the webview from navigating
                // https://developer.android.com/reference/android/webkit/WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView,%20android.webkit.WebResourceRequest)
                request?.let {
                    // we pass the URL down the line and let the caller
                    // decide what to do with it
                    onUrlClicked(it.url.toString())
                }
                // Navigation is suppressed even when request is null, though onUrlClicked is then
                // not called.
                return true
            }
        }

        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            // This is the name "UTF-8", the same encoding that loadHtml passes when loading the
            // markup.
            defaultTextEncodingName = defaultEncoding
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            // When false, the layout width follows the view's own width instead of a wider
            // viewport.
            useWideViewPort = false
        }
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isScrollContainer = false

        // consume move events so the view itself does not scroll
        setOnTouchListener { view, motionEvent -> motionEvent.action == MotionEvent.ACTION_MOVE }
    }

    fun loadHtml(html: String, onLoaded: () -> Unit, onError: () -> Unit) {
        // This cancels any load still in progress so it cannot continue alongside the new markup.
        stopLoading()

        try {
            // The base URL sets the origin for relative links and scripts in the markup, and the
            // null history URL leaves no history entry.
            loadDataWithBaseURL("https://twitter.com", html, "text/html", defaultEncoding, null)
            // loadDataWithBaseURL only starts the load, so this runs before the page finishes
            // rendering, and onError covers only exceptions thrown by the call itself.
            onLoaded()
        } catch (e: Exception) {
            onError()
        }
    }

    companion object {
        private val defaultEncoding = StandardCharsets.UTF_8.name()
    }

}
