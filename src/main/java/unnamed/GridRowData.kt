/*
 * Describes one grid row of topic tag sections with its outer, inner and item spacings and its
 * colour mode. withItems returns a copy with only the items replaced.
 */
package unnamed

data class GridRowData(
    val items: List<TopicTagSectionViewData>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
    val horizontalInnerSpacing: Spacing,
    val horizontalItemSpacing: Spacing,
    val colourMode: ColourMode
): Topic2 {
    fun withItems(newItems: List<TopicTagSectionViewData>) =
        copy(items = newItems)
}
