package unnamed

import androidx.compose.foundation.gestures.DragScope

/** The drag scope of a [DraggableStateHolder] (kind 1): dragBy hands the pixels to its onDelta. */
class DraggableStateLambda(
    private val state: DraggableStateHolder,
    private val kind: Byte
) : DragScope {
    override fun dragBy(pixels: Float) {
        state.onDelta(pixels)
    }
}
