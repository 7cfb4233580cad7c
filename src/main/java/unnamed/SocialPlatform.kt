package unnamed

/**
 * The network of an embedded social post.
 */
enum class SocialPlatform {
    TWITTER,
    INSTAGRAM,
    FACEBOOK,
    UNKNOWN,
}
