package unnamed

/** Stores a cookie for a URL (the web sign-in's cookies). */
interface CookieStore {
    fun setCookie2(url: String, value: String)
}
