package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Reads of a BoxWithConstraints scope for Java composables (its Dp getters have mangled JVM names):
 * the largest width and height in dp, and whether the space is portrait (at least as tall as wide).
 */
object LayoutChecks {
    @JvmStatic
    fun isPortrait(scope: BoxWithConstraintsScope): Boolean = scope.maxHeight >= scope.maxWidth

    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
