package unnamed

/**
 * Link may be null; mapImage turns a null link into null.
 */
data class Image(
    val metadata: ImageMetadataHolder,
    val source: SportImageSource,
    val link: SportLink?
)
