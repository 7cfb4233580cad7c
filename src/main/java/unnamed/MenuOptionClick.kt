package unnamed

/** The click of a menu option (ComposableLambda3 kind 1): hands the option to the menu's onSelect. */
class MenuOptionClick(
    private val item: Any?,
    private val onSelect: Function1<Any?, Unit>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(item)
    }
}
