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
 * Compose's animateDpAsState under a name Java can call (its own JVM name is mangled by the Dp
 * parameter); Animations.animateDp calls it for the hand-compiled Kotlin composables. A null spec
 * is the library's default spring.
 */
@Composable
@JvmName("animateDp")
fun animateDp(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
): State<Dp> =
    animateDpAsState(targetValue, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label)
