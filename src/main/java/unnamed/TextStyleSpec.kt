package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Compose's TextStyle.copy in the compiled call form the text field uses (its JVM name is mangled):
 * a cleared bit 0 of [defaults] sets the colour (packed Long). The caller leaves every other
 * argument at its default (mask 0xFFFFFE); what the other slots hold is not shown, so they are kept
 * from [style].
 */
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, d: Long, e: Long, f: Any?, g: Any?,
        defaults: Int,
    ): TextStyle = if ((defaults and 1) == 0) style.copy(color = Color(color.toULong())) else style
}
