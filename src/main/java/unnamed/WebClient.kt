package unnamed

import android.app.Activity
import android.webkit.WebViewClient

/**
 * The web client of the fallback sign-in page, made for the auth environment it signs in to. The
 * page's activity is its [host] while the activity lives (FallbackSignInActivity sets and clears it).
 */
open class WebClient(@JvmField val environment: Any?) : WebViewClient() {
    @JvmField
    var host: Activity? = null
}
