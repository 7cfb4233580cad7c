package unnamed

/**
 * The spacing of each layout role (outer margins, inner gaps, gaps between items), as a Spacing
 * gives it to the layouts that read it.
 */
class SpacingValues(
    @JvmField val horizontalOuter: Float,
    @JvmField val verticalOuter: Float,
    @JvmField val horizontalInner: Float,
    @JvmField val horizontalItem: Float,
)
