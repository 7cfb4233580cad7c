package unnamed

/**
 * A button that opens its link in a modal of the given style.
 */
data class ModalButtonBlock(
    val style: ModalStyle,
    val text: String,
    val link: Link2,
    val accessibleDescription: String,
) : ContentBlock
