package unnamed

import android.webkit.CookieManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A merged static holder of the shrunk app with two roles:
 * - the web views' cookie store helpers FlowFilter kind 9 calls on sign-out: [M] expires the named
 *   cookies of a URL on its domain, [k] hands out the store of a URL (its CookieManager [Store.e] and
 *   [Store.B], which writes a cookie back);
 * - ComposableLambda3 kind 4's container ([b]): the item's content drawn in a box with the state and
 *   change handler given. What the original container drew around the content is not shown.
 */
object mu4 {
    @JvmStatic
    fun M(url: String, domain: String, names: List<String>) {
        val cookies = CookieManager.getInstance()
        for (name in names) {
            cookies.setCookie(url, "$name=; Domain=$domain; Max-Age=0")
        }
        cookies.flush()
    }

    @JvmStatic
    fun k(url: String): Store = Store(url, CookieManager.getInstance())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        state: Any?, modifier: Modifier?, onChange: Function1<Any?, Unit>?, fourth: Any?, fifth: Any?, sixth: Any?,
        content: Any?, composer: Composer, changed: Int,
    ) {
        CardColumn.node(Boxes.measurePolicy(androidx.compose.ui.Alignment.TopStart, false), modifier ?: Modifier, composer) {
            CardColumn.block(content, composer)
        }
    }

    /** The cookie store of one URL: the platform's CookieManager and a writer of cookies for the URL. */
    class Store(@JvmField val url: String, @JvmField val e: CookieManager) {
        fun B(cookie: WebCookie) {
            e.setCookie(url, "${cookie.name}=${cookie.value}; Domain=${cookie.domain}")
            e.flush()
        }
    }
}
