package unnamed

/**
 * A button's colours (packed Compose colours): container, content, border. The follow button's
 * for one state, and a themed button set's (ComposeUtils5.themeSpecOf, under the name ButtonColorValues).
 */
data class FollowColors(
    @JvmField val container: Long,
    @JvmField val content: Long,
    @JvmField val border: Long
)

typealias ButtonColorValues = FollowColors
