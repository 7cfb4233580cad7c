@file:JvmName("IconComposablesForward")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material3 `Icon` of a painter under a name Java can call (its own JVM name is mangled by the Color
 * parameter); IconComposables calls it.
 */
@Composable
@JvmName("iconOfPainter")
fun iconOfPainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(painter, contentDescription, modifier ?: Modifier, tint)
}
