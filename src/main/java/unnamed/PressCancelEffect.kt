package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * ComposableLambda3 kind 16's DisposableEffect body, keyed on its interaction source (kind 6): when
 * the element leaves the composition, or the source changes, a press still held in the pointer
 * state is cancelled on the source and the state cleared, so no press is left showing.
 */
class PressCancelEffect(
    @JvmField val pointerState: MutableState<Any?>,
    @JvmField val source: MutableInteractionSource,
    @JvmField val kind: Byte,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            val press = pointerState.value
            if (press is PressInteraction.Press) {
                source.tryEmit(PressInteraction.Cancel(press))
            }
            pointerState.value = null
        }
    }
}
