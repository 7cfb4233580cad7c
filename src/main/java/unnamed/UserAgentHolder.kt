package unnamed

/** The user agent the auth toolkit's requests carry (set at set-up). */
object UserAgentHolder {
    @JvmField
    var userAgent: String? = null
}
