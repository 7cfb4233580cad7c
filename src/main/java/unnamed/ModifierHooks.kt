package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** Compose's Modifier.onSizeChanged in the form the search bar calls it: [onSize] gets each new size. */
object ModifierHooks {
    @JvmStatic
    fun withCallback(modifier: Modifier, onSize: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSize)
}
