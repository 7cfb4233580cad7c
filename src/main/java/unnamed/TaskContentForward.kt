package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The body behind CompositionLocals.TaskContent, the task content composable TaskInvoker kind 0
 * restarts. The original body is not shown (nothing in the tree creates that kind): it draws what
 * its parameters name, the task's name in a box on the given modifier, placed at the given
 * alignment. The tracker and the callbacks it is handed have no use shown.
 */
object TaskContentForward {
    @Composable
    @JvmStatic
    fun draw(name: String?, modifier: Modifier?, alignment: Alignment?) {
        Box(modifier ?: Modifier, contentAlignment = alignment ?: Alignment.TopStart) {
            if (name != null) {
                Text(name)
            }
        }
    }
}
