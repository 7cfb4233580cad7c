package unnamed

import android.net.Uri

/** The sign-in redirect the browser came back with; [code] is its authorisation code, if any. */
class PostRequest(@JvmField val redirectUrl: String) {
    val code: String?
        get() = Uri.parse(redirectUrl).getQueryParameter("code")
}
