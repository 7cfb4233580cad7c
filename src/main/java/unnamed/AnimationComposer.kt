@file:JvmName("AnimationComposer")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Compose animation's animateDpAsState under a name Java can call (its own JVM name is mangled by the
 * Dp parameter); Animations calls it for the hand-compiled Kotlin composables. With no spec given it
 * animates with the spring animateDpAsState uses by default.
 */
@Composable
@JvmName("animateDp")
fun animateDp(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
): State<Dp> = animateDpAsState(targetValue, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label)
