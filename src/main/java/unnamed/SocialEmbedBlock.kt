package unnamed

/**
 * An embedded social post.
 */
data class SocialEmbedBlock(
    val platform: SocialPlatform,
    val url: String,
    val id: String?,
) : ContentBlock
