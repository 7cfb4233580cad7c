package unnamed

/**
 * An image URL with its sizing, aspect ratio and optional vector URL.
 */
data class ImageSourceValue(
    val url: String,
    val sizing: ImageSizing,
    val aspectRatio: Float?,
    val vectorUrl: String?,
) {
    override fun toString(): String =
        "ImageSource(url=$url, sizing=$sizing, aspectRatio=$aspectRatio, vectorUrl=$vectorUrl)"
}
