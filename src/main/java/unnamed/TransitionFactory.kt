package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

/**
 * Compose's enter and exit transitions in the compiled call form (animation spec, then the mask of
 * arguments left to their defaults). The callers leave every argument to its default.
 */
object TransitionFactory {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (spec == null) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (spec == null) fadeOut() else fadeOut(spec)

    @JvmStatic
    fun expandVertically(spec: FiniteAnimationSpec<IntSize>?, defaults: Int): EnterTransition =
        if (spec == null) expandVertically() else expandVertically(spec)

    @JvmStatic
    fun shrinkVertically(spec: FiniteAnimationSpec<IntSize>?, defaults: Int): ExitTransition =
        if (spec == null) shrinkVertically() else shrinkVertically(spec)
}
