package unnamed

/** Where web view cookies live. */
class CookieStores private constructor(val name: String) {
    companion object {
        @JvmField val DEFAULT = CookieStores("default")
    }
}
