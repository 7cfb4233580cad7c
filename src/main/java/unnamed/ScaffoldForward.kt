package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3's Scaffold for Java callers (its JVM name is mangled): the arguments of its compiled
 * call with [defaults], Scaffold's defaults mask (bit 2 bottomBar, 3 snackbarHost, 4 floating
 * action button, 5 its position, 6 container colour, 7 content colour, 8 content window insets):
 * a set bit leaves that argument at Scaffold's default. FAB positions: 0 start, 1 end, 2 center,
 * 3 end overlay. Colours are packed.
 */
object ScaffoldForward {
    @Composable
    @JvmStatic
    @JvmName("scaffold")
    fun scaffold(
        modifier: Modifier?,
        topBar: (@Composable () -> Unit)?,
        bottomBar: (@Composable () -> Unit)?,
        snackbarHost: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: @Composable (PaddingValues) -> Unit,
        defaults: Int,
    ) {
        fun unset(bit: Int) = (defaults and (1 shl bit)) != 0
        val container = if (unset(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = topBar ?: {},
            bottomBar = if (unset(2)) ({}) else bottomBar ?: {},
            snackbarHost = if (unset(3)) ({}) else snackbarHost ?: {},
            floatingActionButton = if (unset(4)) ({}) else floatingActionButton ?: {},
            floatingActionButtonPosition = if (unset(5)) FabPosition.End else when (floatingActionButtonPosition) {
                0 -> FabPosition.Start
                2 -> FabPosition.Center
                3 -> FabPosition.EndOverlay
                else -> FabPosition.End
            },
            containerColor = container,
            contentColor = if (unset(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (unset(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content = content,
        )
    }
}
