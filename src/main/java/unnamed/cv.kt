package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** Compose's float Animatable under the short name the swipe animation (SignInFlowCoroutine kind 6) casts to. */
typealias cv = Animatable<Float, AnimationVector1D>

/** Animatable.animateTo under the name the swipe animation calls. */
suspend fun Animatable<Float, AnimationVector1D>.moveTo(target: Float, spec: AnimationSpec<Float>) {
    animateTo(target, spec)
}

/** Animatable.snapTo under the name the swipe animation calls. */
suspend fun Animatable<Float, AnimationVector1D>.jumpTo(target: Float) {
    snapTo(target)
}
