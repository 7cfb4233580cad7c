package unnamed

/** The click of MiscUtils.renderToggleRow's button (the only kind called, 1): it runs the row's onToggle. */
class ToggleClickLambda(private val enabled: Boolean, private val onToggle: Function0<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onToggle.invoke()
    }
}
