package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pulse composables AudioComposeUtils keeps as its primary (kind 24) and secondary (kind 25)
 * pulse: a dot whose opacity pulses, the secondary one at half the primary's strength. The
 * original drawing and timing are not shown: a 12dp dot, one second each way.
 */
class Restore(private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = Animatable(0.0f)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val pulse = remembered as Animatable<Float, AnimationVector1D>
        Effects.launchedEffect(composer, pulse, PulseEffect(pulse))
        val strength = if (kind.toInt() == 24) 1.0f else 0.5f
        val dot = Modifier.size(12.dp).drawBehind { drawCircle(DOT, alpha = strength * (0.4f + 0.6f * pulse.value)) }
        Spacers.spacer(dot, composer, 0)
    }

    /** Runs the pulse for as long as the composable stays. */
    private class PulseEffect(private val pulse: Animatable<Float, AnimationVector1D>) :
        Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = {
                pulse.animateTo(1.0f, infiniteRepeatable(tween(1000), RepeatMode.Reverse))
            }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    private companion object {
        val DOT = Color(0xFFE53935)
    }
}
