package unnamed

/**
 * The click handler ComposableLambda3 (kind 0) remembers for a row keyed on its onClick only:
 * invoking it calls that onClick. Kind 1 is the only kind the tree creates; other kinds of the
 * merged class are not shown.
 */
class RowClickHandler(private val target: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as Function0<Unit>).invoke()
    }
}
