package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * The seven state lambdas of AuthToolkitUtils.stateContent / toggleableContent (kind bytes as the
 * calls give them; the null argument is the unused continuation slot of their compiled form). They
 * capture only the state; their original bodies are not shown, so each does the plainest thing its
 * place in EffectHelpers.stateModifier names, over the state's flow.
 */

/** Anchor work of a screen state (kind 12): waits for the state's first value. */
class StateFlowLambda(
    @JvmField val kind: Byte,
    @JvmField val completion: Any?,
    @JvmField val state: ScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.stateFlow.first()
    }
}

/** A collected value of a screen state (kind 5): handed to the state's flow when it is writable. */
class StateUpdateLambda(
    @JvmField val kind: Byte,
    @JvmField val completion: Any?,
    @JvmField val state: ScreenState,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        (state.stateFlow as? MutableStateFlow<Any?>)?.value = value
    }
}

/**
 * A screen state's click (kind 3) hands the clicked value back to the state's flow when it is
 * writable; MultiKindLambda's kind 21 (the search box's observed focus) writes the value into the
 * state it was made for (its original body is not shown).
 */
class StateCallbackLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 21) {
            (target as MutableObservableValue).value = value
            return Unit
        }
        ((target as ScreenState).stateFlow as? MutableStateFlow<Any?>)?.value = value
        return Unit
    }
}

/** Anchor work of a toggle (kind 0): waits for the toggle's first value. */
class ToggleFlowLambda(
    @JvmField val state: SwitchableState,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.stateFlow.first()
    }
}

/** A collected value of a toggle: the toggle is on when the value is true. */
class ToggleUpdateLambda(
    @JvmField val state: SwitchableState,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.stateFlow.value = value == true
    }
}

/** The toggle's reset (kind 0) when its content leaves: back to off. */
class ToggleResetLambda(
    @JvmField val state: SwitchableState,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.stateFlow.value = false
    }
}
