package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * What ComposableLambda3 kind 16's pointer handler (q6c) calls when the element is tapped, with the
 * tap's position. Handed in by the element's owner; its implementations are not shown.
 */
fun interface m6c {
    fun a(position: Offset)
}
