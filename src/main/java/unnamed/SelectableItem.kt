package unnamed

/** An item a selection maps to its value (ValueMapper2 kind 9 reads [value]). */
interface SelectableItem {
    val value: Any?
}
