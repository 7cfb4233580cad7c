package unnamed

/**
 * A titled button, branded with its product when one is given.
 */
data class DefaultButtonPresentation(
    val title: String,
    val product: Product2?,
) : ButtonPresentation
