package unnamed

/**
 * The aspect ratio a promo image falls back to when the image gives none (16:9).
 */
object AspectRatioDefaults {
    val defaultRatio: Float = 16f / 9f

    /** The same ratio under the name the Java promo composables read. */
    @JvmField
    val DEFAULT_RATIO: Float = defaultRatio
}
