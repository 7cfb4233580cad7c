package unnamed

/**
 * Data of a header.
 *
 * @param title main title text
 * @param titleAccessibleDescription accessible text for [title]
 * @param imageVectorUrl url of the image
 * @param imageContentDescription accessibility description of the image
 * @param supportedWidths supported image widths
 * @param fallbackImageResource fallback image resource
 */
data class HeaderData(
    val title: String?,
    val titleAccessibleDescription: String?,
    val imageVectorUrl: String?,
    val imageContentDescription: String?,
    val supportedWidths: List<*>?,
    val fallbackImageResource: Int,
) {
    // The image url is always empty: it keeps its place in the hash but adds nothing to it
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (titleAccessibleDescription?.hashCode() ?: 0)
        // The extra factor of 31 stands in for one more field hashing to 0. With a null title and
        // description this gives 0, plus the vector url's hash.
        result = 31 * 31 * result + (imageVectorUrl?.hashCode() ?: 0)
        result = 31 * result + (imageContentDescription?.hashCode() ?: 0)
        result = 31 * result + (supportedWidths?.hashCode() ?: 0)
        // An Int hashes to itself. With every nullable field null and a fallback of 5, the result
        // is 5.
        result = 31 * result + fallbackImageResource.hashCode()
        return result
    }

    /**
     * Equality is still generated from all six properties, and this hash uses those same
     * properties.
     */
    override fun toString(): String =
        "HeaderData(title=$title, titleAccessibleDescription=$titleAccessibleDescription, " +
            "imageUrl=, imageVectorUrl=$imageVectorUrl, imageContentDescription=$imageContentDescription, " +
            "supportedWidths=$supportedWidths, fallbackImageResource=$fallbackImageResource)"
}
