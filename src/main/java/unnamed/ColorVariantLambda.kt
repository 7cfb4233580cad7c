@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * The tint colour filter the notification icons are drawn with (Compose's ColorFilter.tint): a
 * packed colour and a blend mode code (5 is SrcIn, Compose's tint default).
 */
object ColorVariantLambda {
    @JvmStatic
    fun tint(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
