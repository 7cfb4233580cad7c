package unnamed

/**
 * A callback that stores what it is handed in a remembered state (MultiKindLambda kind 8 builds
 * kind 21 over its flag and observes the box's focus with it, Modifiers.observe; kind 10 shows the
 * list while that flag is set). AuthToolkitUtils.stateContent also builds kind 3 over its screen
 * state; that kind's body is not shown.
 */
class StateCallbackLambda(@JvmField val state: Any?, @JvmField val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            21 -> (state as MutableObservableValue).value = value
            else -> throw IllegalStateException("StateCallbackLambda kind $kind: body not shown")
        }
    }
}
