package unnamed

/**
 * One button of an election card's list (ElectionUSMidterms20262.buttons) as ComposeUtils3.ItemList
 * reads it: [a] is the label shown, [c] whether the button is checked. A click hands the whole item
 * to the list's onItemClick (ListItemClick).
 */
class ElectionCardButton(
    @JvmField val a: String,
    @JvmField val c: Boolean,
)
