package unnamed

import android.util.AndroidRuntimeException
import android.webkit.CookieManager

/**
 * Clears the web view's cookies (RemoteProfilesCreator clears them on every HTTP error of a
 * create-profile request, so a stale sign-in cookie is not sent again). Where the platform has no
 * web view (CookieManager throws), there are no cookies to clear.
 */
class CookieClearer {
    fun clearCookies() {
        val cookies = try {
            CookieManager.getInstance()
        } catch (e: AndroidRuntimeException) {
            null
        } ?: return
        cookies.removeAllCookies(null)
        cookies.flush()
    }
}
