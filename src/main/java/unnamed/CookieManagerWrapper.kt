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

    /**
     * The settings holder when the wrapper is the web page's settings (PageViewTracker.htmlHandler:
     * a ConfigHolder whose flags are the local feature toggles); what sets it is not shown.
     */
    @JvmField
    var config: Any? = null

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

    companion object {
        private const val COOKIE = "ckns_echo_device_id"

        /** The build type this variant is compiled with (as SportApplicationImpl and MainActivity compare it). */
        private const val BUILD_TYPE = "release"

        /**
         * Whether this is a release build: the build type is not "debug", as SportApplicationImpl
         * decides AppBuildConfig.isRelease (the original body is not shown). WebViewController builds
         * the page's bridge state and its SSL switch from it.
         */
        @JvmStatic
        fun isRelease(): Boolean = !BUILD_TYPE.equals("debug")
    }
}
