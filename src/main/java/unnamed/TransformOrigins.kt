package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Compose's TransformOrigin(pivotFractionX, pivotFractionY) under the name SwitchLambda's kind 1
 * builds it with.
 */
object TransformOrigins {
    fun of(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)
}

// SwitchLambda kind 1 sets a graphics layer's properties in the compiled setter form and reads the
// layer's size as its packed bits (width in the high 32 bits, height in the low 32 bits).

fun GraphicsLayerScope.setTransformOrigin(origin: TransformOrigin) {
    transformOrigin = origin
}

fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

fun GraphicsLayerScope.setTranslationY(value: Float) {
    translationY = value
}

/** The packed bits of [size] masked with [this]. */
infix fun Long.and(size: Size): Long {
    val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    return this and packed
}
