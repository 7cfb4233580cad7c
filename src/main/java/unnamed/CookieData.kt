package unnamed

/** One cookie to store for the web views: its name and value, the domain it is set on, and when it expires (epoch ms). */
data class CookieData(
    val name: String,
    val value: String,
    val domain: String?,
    val expiresAt: Long,
)
