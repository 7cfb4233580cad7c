package unnamed

import okhttp3.HttpUrl as RequestUrl

/** Keeps the cookies a request URL's responses set, and gives them back for later requests to it. */
interface CookieJarStore {
    fun saveCookies(url: RequestUrl, cookies: List<Any?>)

    fun loadCookies(url: RequestUrl): List<Any?>
}
