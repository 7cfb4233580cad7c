package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Material3's TopAppBar under the name the profile picker calls (its JVM name is mangled, a Dp
 * parameter). [expandedHeight] is in dp; the default mask leaves unset arguments at their defaults.
 * The slots return Any? so that the caller's ComposableLambda objects (Function2/3 to Any?) fit from Java.
 */
object PageScaffold {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun draw(
        title: @Composable () -> Any?,
        modifier: Modifier? = Modifier,
        navigationIcon: @Composable () -> Any? = {},
        actions: @Composable RowScope.() -> Any? = {},
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors? = null,
    ) {
        TopAppBar(
            title = { title() },
            modifier = modifier ?: Modifier,
            navigationIcon = { navigationIcon() },
            actions = { actions() },
            expandedHeight = expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
