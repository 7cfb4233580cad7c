package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The like button's launched effect (kind 14, ComposeUtils5.animatedReactionButton): it collects
 * the button's interactions and keeps the animation's pressed state (pressed on a press, released
 * on a release or cancel). Runs as the suspend block Effects.launchedEffect starts.
 */
class InteractionEffectLambda(
    private val interactionSource: InteractionSource,
    private val animation: LikeAnimationState,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> animation.pressed = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> animation.pressed = false
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
