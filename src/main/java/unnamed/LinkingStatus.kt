package unnamed

/** The outcome of opening the Alexa app or web link from the consent screen. */
enum class LinkingStatus {
    /** Neither the Alexa app nor a browser can open the link (Android 13+ package visibility). */
    NO_BROWSER,
}
