package unnamed

import android.content.Context

/** The cookie domain of the app's web content. */
object WebCookieDomain {
    /**
     * The domain for the context. How the original chose between the app's two web domains
     * (".newsportal.example", ".newsportal-global.example", both cleared on sign-out) is not
     * shown; the first is used.
     */
    @JvmStatic
    fun forContext(context: Context): String = ".newsportal.example"
}
