package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's border modifier (width in dp, brush, shape) under the element name
 * TextFieldComposables.watchlistButton chains with then(...): the library's own element class
 * (BorderModifierNodeElement) is internal with a value-class constructor, so this modifier is
 * Modifier.border itself.
 */
class BorderElement(width: Float, brush: Brush, shape: Shape) : Modifier by Modifier.border(width.dp, brush, shape)
