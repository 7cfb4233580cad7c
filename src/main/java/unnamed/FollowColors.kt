package unnamed

/** The follow button's colours for one state (packed Compose colours): container, content, border. */
data class FollowColors(
    @JvmField val container: Long,
    @JvmField val content: Long,
    @JvmField val border: Long
)
