package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Modifier.background with the colour packed in a Long, as the hand-compiled Kotlin composables
 * hold colours (Compose's own takes a Color; see BackgroundModifiers).
 */
fun Modifier.background(color: Long, shape: Shape): Modifier = BackgroundModifiers.background(this, color, shape)
