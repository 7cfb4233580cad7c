package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The body behind SignInScaffold.render: the theme's surface across the window, the content
 * centred; on an expanded window the content keeps a readable width (600 dp, the compact limit).
 */
object SignInScaffoldForward {
    @Composable
    @JvmStatic
    @JvmName("scaffold")
    fun scaffold(layoutType: SignInLayoutType, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (@Composable () -> Unit)
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                val width = if (layoutType == SignInLayoutType.EXPANDED) Modifier.widthIn(max = 600.dp) else Modifier
                Box(width) { body() }
            }
        }
    }
}
