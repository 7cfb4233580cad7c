package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ComposableLambda3 kind 16's pointer handler (foundation's detectTapGestures): a press is emitted on
 * the interaction [source] and kept in [pointerState] until it is released (or cancelled); a tap
 * calls the latest tap callback ([latestTap], TapCallback) with its position.
 */
class TapGestureHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val pointerState: MutableState<Any?>,
    @JvmField val source: MutableInteractionSource,
    @JvmField val latestTap: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { position ->
                val press = PressInteraction.Press(position)
                pointerState.value = press
                scope.launch { source.emit(press) }
                val released = tryAwaitRelease()
                scope.launch {
                    source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                }
                pointerState.value = null
            },
            onTap = { position -> (latestTap.value as TapCallback?)?.a(position) },
        )
    }
}
