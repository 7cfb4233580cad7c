package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** ContentHosts.host's composable side: a Box with the modifier, drawing the compiled content lambda in it. */
object ContentHostBox {
    @Composable
    @JvmStatic
    fun box(modifier: Modifier, content: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Any?, Any?, Any?>
        Box(modifier) {
            body.invoke(currentComposer, 0)
        }
    }
}
