package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/**
 * Compose's enter and exit transitions under the short names the hand-compiled AnimatedVisibility
 * calls use (each with its default spec when none is given; the defaults mask leaves every other
 * argument at its default): b expandVertically, c fadeIn, g shrinkVertically, d fadeOut. Two
 * transitions are combined with [a] (Compose's plus).
 */
object ln3 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition = expandVertically()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(spec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition = fadeIn()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition = shrinkVertically()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(spec: FiniteAnimationSpec<*>?, defaults: Int): ExitTransition = fadeOut()
}

/** Both enter transitions together (Compose's EnterTransition.plus). */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** Both exit transitions together (Compose's ExitTransition.plus). */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
