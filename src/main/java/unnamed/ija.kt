package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The full corner radius, in dp, of the shape ComposableLambda3 kind 12 draws (at progress 0; it
 * shrinks to 0 as the progress reaches 1). The value is not shown in the tree: 16dp, the app's card
 * corner.
 */
object ija {
    @JvmField
    val a: Float = 16.0f
}

/** Density.toPx of a dp value given as its float, under the name the shape lambda calls (density.f0). */
fun Density.f0(dp: Float): Float = Dp(dp).toPx()

/** The animation's current value, under the name the shape lambda reads the progress with (progress.e()). */
fun Animatable<Float, AnimationVector1D>.e(): Float = value
