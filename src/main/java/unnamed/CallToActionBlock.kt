package unnamed

/**
 * A banner with a title, an optional subtitle and its buttons.
 */
data class CallToActionBlock(
    val title: String,
    val subtitle: String?,
    val buttons: List<LinkButton2>,
) : ContentBlock
