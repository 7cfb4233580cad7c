package unnamed

/** Web URLs of a cookie domain. */
object CookieDomainUrls {
    /** The domain's root URL, https when [secure] (the same form as "https://.newsportal.example"). */
    @JvmStatic
    fun rootUrl(domain: String, secure: Boolean): String = (if (secure) "https://" else "http://") + domain
}
