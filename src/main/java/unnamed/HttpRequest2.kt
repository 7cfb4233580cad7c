/*
 * Value holder for a request's URL, method, headers and optional post body, compared and hashed
 * over those four fields.
 */
package unnamed

class HttpRequest2(
    @JvmField val url: String,
    @JvmField val method: String,
    @JvmField val headers: Map<*, *>,
    postBody: String?,
    defaultsMask: Int
) {
    // Bit 0x20 marks the post body as left at its default.
    @JvmField val postBody: String? = if ((defaultsMask and 0x20) != 0) null else postBody

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpRequest2) return false

        return url == other.url &&
                method == other.method &&
                headers == other.headers &&
                postBody == other.postBody
    }

    override fun hashCode(): Int {
        // 961 is 31 squared and 29791 is 31 cubed, so the hash is fixed arithmetic over the four
        // field hashes; a null body adds 0.
        var result = url.hashCode() * 961
        result = (result + method.hashCode()) * 31
        result = (result + headers.hashCode()) * 961
        return (result + (postBody?.hashCode() ?: 0)) * 29791
    }

    /**
     * Fields that this class does not hold are printed as null.
     */
    override fun toString(): String =
        "HttpRequest(url=$url, decorators=null, method=$method, headers=$headers, " +
                "cachePolicy=null, postBody=$postBody, timeout=null, userAgent=null, validStatusCodes=null)"
}
