package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.getValue

/**
 * A packed colour animated towards [color] whenever it changes (Compose's animateColorAsState), for
 * ColorAnimations.animateColor; the animation's current value comes back packed.
 */
@Composable
@JvmName("animateColor")
fun AnimatedColor(color: Long): Long {
    val animated by animateColorAsState(Color(color.toULong()), label = "color")
    return animated.value.toLong()
}
