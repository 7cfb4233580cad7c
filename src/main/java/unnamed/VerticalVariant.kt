package unnamed

/**
 * A link into the vertical video feed, focused on the item at focusedItemIndex.
 */
data class VerticalVariant(val focusedItemIndex: Int) : LinkPresentation {
    override fun toString(): String = "VerticalVideo(focusedItemIndex=$focusedItemIndex)"
}
