package unnamed

/** Defaults of a promo's image: the aspect ratio used when a promo has no image (AspectRatioDefaults' 16:9). */
object PromoImageDefaults {
    @JvmField
    val aspectRatio: Float = AspectRatioDefaults.defaultRatio
}
