package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's gradient brushes (Brush.Companion) in the form the app's composables call them. */
object Brushes {
    /** A top-to-bottom gradient through the given (fraction, colour) stops. */
    @JvmStatic
    fun verticalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
