package unnamed

/**
 * A mapped image: its source, the link it opens (if any) and its caption metadata.
 */
data class ImageSourceData(
    val source: ImageSourceValue,
    val link: Link2?,
    val metadata: ImageMetadata2?,
) {
    override fun toString(): String = "Image(source=$source, link=$link, metadata=$metadata)"
}
