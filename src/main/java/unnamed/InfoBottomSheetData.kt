/*
 * Holds the label, accessible description, title and row items of an info bottom sheet, plus three
 * outer spacing modes defaulting to SpacingMode.Theme.
 */
package unnamed

/**
 * A class to wrap info bottom sheet data
 */
data class InfoBottomSheetData(
    val label: String,
    val labelAccessibleDescription: String,
    val title: String,
    val items: List<ListRowItemData>,
    val topOuterSpacing: SpacingMode = SpacingMode.Theme,
    val bottomOuterSpacing: SpacingMode = SpacingMode.Theme,
    val horizontalOuterSpacing: SpacingMode = SpacingMode.Theme
) {
    /**
     * Four-argument form; sets all three spacing modes to Theme.
     */
    constructor(
        label: String,
        labelAccessibleDescription: String,
        title: String,
        items: List<ListRowItemData>
    ) : this(label, labelAccessibleDescription, title, items, SpacingMode.Theme, SpacingMode.Theme, SpacingMode.Theme)
}
