/*
 * Provides static HTTP helpers. promisesBody decides from the method, the status code,
 * Content-Length and Transfer-Encoding whether a response has a body. receiveHeaders parses every
 * Set-Cookie header against the request URL and passes the cookies that parse to a CookieJar.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections

object HttpHeaderUtils {
    init {
        ByteStrings.encodeUtf8("\"\\")
        ByteStrings.encodeUtf8("\t ,=")
    }

    /**
     * Returns true if the response is expected to carry a body.
     */
    @JvmStatic
    fun promisesBody(response: HttpResponse): Boolean {
        if (response.request.method != "HEAD") {
            val code = response.code
            // A HEAD response never has a body. A 1xx, 204 or 304 response counts as bodiless only
            // when it has no Content-Length (-1) and is not chunked. For example, a 304 with
            // neither header gives false, a 304 with Transfer-Encoding chunked gives true, and a
            // 200 always gives true.
            if ((code >= 100 && code < 200 || code == 204 || code == 304) && HttpUtil.headersContentLength(response) == -1L) {
                val transferEncoding = response.headers.get("Transfer-Encoding")
                if (!"chunked".equals(transferEncoding, ignoreCase = true)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Parses the Set-Cookie headers and hands the cookies to the jar.
     */
    @JvmStatic
    fun receiveHeaders(cookieJar: CookieJar, url: HttpUrl, headers: Headers) {
        // With the NO_COOKIES jar no header is parsed at all.
        if (cookieJar !== CookieJar.NO_COOKIES) {
            val setCookies = headers.values("Set-Cookie")
            val size = setCookies.size
            // The list is allocated only once the first cookie parses. Headers that parse to null
            // are dropped, and the jar is called only when at least one cookie is left.
            var parsed: MutableList<Cookie>? = null
            for (i in 0 until size) {
                val cookie = SharedUtils.parseCookie(url, setCookies[i] as String)
                if (cookie != null) {
                    if (parsed == null) {
                        parsed = ArrayList()
                    }
                    parsed.add(cookie)
                }
            }
            val cookies: List<Cookie> = if (parsed != null) Collections.unmodifiableList(parsed) else emptyList()
            if (!cookies.isEmpty()) {
                cookieJar.saveFromResponse(url, cookies)
                return
            }
        }
    }
}
