package unnamed

/**
 * The spacing of each layout role (outer margins, inner gaps, gaps between items), as the spacing
 * locals give it to the layouts that read it (Modifier3 resolves its spacing modes against it).
 */
class SpacingValues(
    @JvmField val horizontalOuter: Float,
    @JvmField val verticalOuter: Float,
    @JvmField val horizontalInner: Float,
    @JvmField val verticalInner: Float,
    @JvmField val horizontalItem: Float,
)
