package unnamed

/** The application's URL preferences, set once at start-up. */
object UrlSettings {
    @JvmStatic lateinit var urlPreferences: UrlPreferences

    /** [url] sent to the host override when one is set; unchanged before start-up or without one. */
    @JvmStatic fun resolve(url: String): String =
        if (::urlPreferences.isInitialized) urlPreferences.resolve(url) else url
}
