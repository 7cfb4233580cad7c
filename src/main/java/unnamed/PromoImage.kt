/*
 * Data class pairing an image url with its Metadata2, so equality and hashing cover both.
 */
package unnamed

public data class PromoImage(
    val url: String,
    val metadata: Metadata2
)
