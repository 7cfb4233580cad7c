package unnamed

/**
 * Group of units that are used for defining how the aspect ratio of an image promotional is resolved overall
 * depending on the input and usage.
 *
 * @param [imageAspectRatio] The original aspect ratio of the image, or null if it is not known
 */
class PromoAspectRatioData(
    /**
     * The aspect ratio of the promo image, which may not be provided at all.
     */
    val imageAspectRatio: Float?,
) {
    /**
     * The default aspect ratio, used when [imageAspectRatio] is null.
     */
    val fallbackAspectRatio = AspectRatioDefaults.defaultRatio

    /**
     * [imageAspectRatio], or [fallbackAspectRatio] when it is null.
     */
    val imageAspectRatioResolved = imageAspectRatio?.toFloat() ?: fallbackAspectRatio

    /**
     * The aspect ratio applied to the container.
     */
    val containerAspectRatio = AspectRatioDefaults.defaultRatio

    /**
     * The raw nullable imageAspectRatio is compared, not the resolved one, so a null ratio and an
     * explicit ratio equal to the fallback are not equal. fallbackAspectRatio is left out because
     * it never differs between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoAspectRatioData) return false

        if (imageAspectRatio != other.imageAspectRatio) return false
        if (containerAspectRatio != other.containerAspectRatio) return false

        return true
    }

    override fun hashCode(): Int {
        // A null imageAspectRatio hashes to 0.
        var result = imageAspectRatio.hashCode()
        result *= 31
        result += containerAspectRatio.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoAspectRatioData(imageAspectRatio=$imageAspectRatio, containerAspectRatio=$containerAspectRatio)"
    }
}
