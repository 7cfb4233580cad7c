package unnamed

/**
 * The text field's remembered value-change callback (ComposeUtils2.ExpandableSection, kind 11):
 * each new value is handed on to the caller's onValueChange.
 */
class ValueChangeAdapter(private val onValueChange: Function1<Any?, Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onValueChange(value)
    }
}
