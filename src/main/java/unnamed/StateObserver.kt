package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An observer that writes what it is told into the state it holds.
 * FocusHandler variant 21 constructs it with (target, state, 2) and adds it to an owner's
 * lifecycle (PairDisposable removes it again); TaggedWrapper2 hands it a state holder's current
 * value through [onStateChanged]. The original bodies are not shown: each event is written into
 * [state] (the lifecycle's current state as its ordinal; a handed value when it is an Int).
 */
open class StateObserver(
    @JvmField val target: Any?,
    @JvmField val state: MutableState<Int>?,
    @JvmField val kind: Byte,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state?.value = event.targetState.ordinal
    }

    open fun onStateChanged(value: Any?) {
        if (value is Int) {
            state?.value = value
        }
    }
}
