package unnamed

import androidx.compose.ui.graphics.Brush

/** Compose's gradient brushes over the app's boxed colours (MathUtils2.ThemedPreviewSurface's backdrop). */
object ComposeHost {
    /** A top-to-bottom linear gradient through the colours in order (Brush.verticalGradient). */
    @JvmStatic
    fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { it.toColor() })
}
