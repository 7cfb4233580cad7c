package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/** Background modifiers under the names the auth toolkit's composables call: a packed colour in a shape (see BackgroundModifiers), or a brush. */
object SharedExtensions {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = BackgroundModifiers.background(modifier, color, shape)

    @JvmStatic
    fun drawWith(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
}
