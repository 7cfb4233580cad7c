package unnamed

/**
 * A toggle's click (kind 5: MiscUtils.renderIconButton): hands the toggled value, the opposite of
 * the current one, to the caller's callback. (AuthToolkitUtils' kind 2, built from a state holder,
 * is another role whose body is not shown; not written.)
 */
class ToggleCallbackLambda(
    @JvmField val onToggle: Function1<Any?, Any?>,
    @JvmField val current: Boolean,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onToggle.invoke(!current)
    }
}

/**
 * AuthToolkitUtils.toggleableContent's click (kind 2, built from the toggle state): flips the
 * toggle's on/off flow. Its original body is not shown.
 */
fun ToggleCallbackLambda(state: SwitchableState, kind: Byte): ToggleCallbackLambda =
    ToggleCallbackLambda({ _: Any? -> state.stateFlow.value = !state.stateFlow.value }, false, kind)
