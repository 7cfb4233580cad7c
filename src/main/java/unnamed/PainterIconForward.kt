package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material3's Icon of a painter for Java callers (its JVM name is mangled by the Color parameter):
 * the tint packed; bit 3 of [defaults] leaves it at the local content colour, bit 2 the modifier at
 * Modifier.
 */
object PainterIconForward {
    @Composable
    @JvmStatic
    @JvmName("icon")
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
        Icon(
            painter,
            contentDescription,
            if ((defaults and 4) != 0) Modifier else modifier ?: Modifier,
            if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
