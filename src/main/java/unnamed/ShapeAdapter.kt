package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * A shape handed on as the panel's shape (JsonUtils.2: ShapeAdapter(theme shape, 16)): the shape it
 * wraps, outlined as that shape. What the flags (16) change is not shown; the shape is kept as given.
 */
class ShapeAdapter(@JvmField val shape: Shape, @JvmField val flags: Int) : Shape by shape
