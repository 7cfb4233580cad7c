package unnamed

/** The URL a page redirects to. */
class RedirectUrl(@JvmField val url: String)
