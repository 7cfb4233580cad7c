package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** A pointer-input modifier running [handler] (a tap detector such as TapLambda). */
object ModifierOps {
    @JvmStatic
    fun withTap(modifier: Modifier, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(Unit, handler)
}
