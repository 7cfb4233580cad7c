package unnamed

import unnamed.AnnotatedText2 as StyledText

data class ImageMetadata2(
    val altText: String?,
    val caption: String?,
    val copyrightText: String?,
    val captionWithStyle: StyledText?,
) {
    /**
     * The output is labelled ImageMetadata, not ImageMetadata2, and null fields print as null.
     */
    override fun toString(): String =
        "ImageMetadata(altText=$altText, caption=$caption, copyrightText=$copyrightText, " +
            "captionWithStyle=$captionWithStyle)"
}
