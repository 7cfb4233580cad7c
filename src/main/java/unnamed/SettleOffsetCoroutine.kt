/*
 * Sets a drag offset from where a press landed, measured from the far edge when reversed, then
 * suspends until the press is released. A cancelled press resets the offset to zero.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

suspend fun settleOffset(
    reverse: Boolean,
    maxPx: Float,
    dragState: MutableState<Float>,
    offsetStore: State<Float>,
    pressScope: PressGestureScope,
    pressOffset: Offset,
) {
    val pressX = pressOffset.x
    val target = if (reverse) maxPx - pressX else pressX
    // With maxPx 100, a press at x 30 and reverse set, the target is 70; a stored offset of 20
    // makes the drag value 50.
    dragState.value = target - offsetStore.value
    // On a normal release the drag value stays as set; any other exception passes through
    // unchanged.
    try {
        pressScope.awaitRelease()
    } catch (e: GestureCancellationException) {
        dragState.value = 0f // snap back to origin when the press is cancelled
    }
}
