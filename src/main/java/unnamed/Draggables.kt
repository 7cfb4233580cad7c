package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * foundation's Modifier.draggable in the compiled call form the search bar uses (the defaults
 * mask's bits name the arguments left to their defaults; onDragStarted is never given), and
 * [defaults], draggable's default onDragStarted (does nothing).
 */
object Draggables {
    @JvmField
    val defaults: suspend CoroutineScope.(Offset) -> Unit = {}

    @JvmStatic
    fun draggable(
        modifier: Modifier,
        state: DraggableState,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean,
        onDragStopped: suspend CoroutineScope.(Float) -> Unit,
        reverseDirection: Boolean,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ): Modifier = modifier.draggable(
        state, orientation, enabled, interactionSource, startDragImmediately,
        onDragStarted = defaults, onDragStopped = onDragStopped, reverseDirection = reverseDirection
    )
}
