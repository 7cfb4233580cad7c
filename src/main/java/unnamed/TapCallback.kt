package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * What ComposableLambda3 kind 16's pointer handler (TapGestureHandler) calls when the element is tapped, with the
 * tap's position. Handed in by the element's owner; its implementations are not shown.
 */
fun interface TapCallback {
    fun a(position: Offset)
}
