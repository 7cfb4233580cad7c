package unnamed

/**
 * The label row's toggle (MultiKindLambda kind 9 remembers it per state as its toggleAction, kind
 * 21): a click flips the boolean state the row was built with (kind 10 reads the same kind of state
 * as a Boolean).
 */
class StateActionLambda(@JvmField val state: MutableObservableValue, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
