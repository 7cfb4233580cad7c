/*
 * A WebView that enables JavaScript and DOM storage and hides the vertical scroll bar. It never
 * follows links itself: each intercepted navigation is cancelled, and its URL is passed to
 * onUrlClicked so the caller decides what happens.
 */
package uk.co.quarator.rubik.socialembed.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class EmbeddedHtmlWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val baseUrl = "http://www.news.example"

    private val javascriptInterfaceName = "javascriptInterface"

    /**
     * The default does nothing, so taps on links are silently dropped until a handler is assigned.
     */
    var onUrlClicked: (url: String) -> Unit = {}

    init {
        // This is a static call and applies to every WebView in the process.
        WebView.enableSlowWholeDocumentDraw()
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
                // True is returned even for a null request, so no navigation goes ahead, though
                // the callback is skipped.
                return true
            }
        }

        settings.apply {
            domStorageEnabled = true
            // Scripts in the embedded markup need this setting to run at all.
            javaScriptEnabled = true
        }
    }
}
