package unnamed

/**
 * How an image URL is sized, mapped from the schema's sizing method. Unsized stands for both
 * NoWidth and an unrecognised method.
 */
sealed interface ImageSizing {
    data class ExactWidth(val widthToken: String) : ImageSizing

    data class Legacy(val expectedWidth: Boolean, val supportedAspectRatio: List<Int>?) : ImageSizing

    data object Unsized : ImageSizing

    data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizing

    data class WidthMultipleOf(val widthToken: String, val multipleOf: Int, val min: Int?, val max: Int?) : ImageSizing
}
