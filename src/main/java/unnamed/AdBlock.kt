package unnamed

/**
 * An advert slot of the given size.
 */
data class AdBlock(
    val size: AdSize,
) : ContentBlock
