package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The parent observer of ComposeUtils3.rememberDisplayState (kind 14): a disposable effect that registers an observer on the parent owner's
 * lifecycle, hands each new parent state to the display state (CappedLifecycleOwner.parentState) and applies it
 * (CappedLifecycleOwner.a), and removes the observer when the effect leaves.
 */
class ParentLifecycleEffect(
    private val owner: LifecycleOwner,
    private val displayState: CappedLifecycleOwner,
    @Suppress("unused") private val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            displayState.parentState = event.targetState
            displayState.a()
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
