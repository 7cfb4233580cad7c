package unnamed

/**
 * The WebView cookie jar as the Echo client uses it (EchoTracker wraps CookieManager.getInstance()
 * in it when "webview_cookies_enabled" is set): the Echo device ID is set as the
 * "ckns_echo_device_id" cookie on a domain, so web pages report the same device as the app, and
 * removed again.
 */
class CookieManagerWrapper(@JvmField val manager: Any?, @JvmField val kind: Byte) {

    /**
     * The media request session when the wrapper carries the analytics info (AuthUrlBuilder reads
     * its config); the code that sets it is not shown.
     */
    @JvmField
    var requestSession: Any? = null

    fun setCookie(domain: String, deviceId: String?) {
        val cookies = manager as android.webkit.CookieManager
        cookies.setCookie(domain, "$COOKIE=$deviceId")
        cookies.flush()
    }

    /** Expires the device ID cookie on the domain. */
    fun removeCookie(domain: String) {
        val cookies = manager as android.webkit.CookieManager
        cookies.setCookie(domain, "$COOKIE=; Max-Age=0")
        cookies.flush()
    }

    private companion object {
        const val COOKIE = "ckns_echo_device_id"
    }
}
