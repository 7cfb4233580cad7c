package unnamed

import android.webkit.CookieManager

/** Where web view cookies live. */
class CookieStores private constructor(val name: String) {
    fun manager(): CookieManager = CookieManager.getInstance()

    companion object {
        @JvmField val DEFAULT = CookieStores("default")
    }
}
