package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable

/**
 * Material3's ExposedDropdownMenu of [scope] (expanded, dismiss, modifier, scroll state, match the
 * anchor's width, content), under an unmangled name for ExposedMenus (its JVM name is mangled). The
 * shape, colour and elevations keep Material3's defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("exposedMenu")
fun ExposedMenu(
    scope: ExposedDropdownMenuBoxScope,
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    scrollState: ScrollState,
    matchTextFieldWidth: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    with(scope) {
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = modifier,
            scrollState = scrollState,
            matchTextFieldWidth = matchTextFieldWidth,
            content = content,
        )
    }
}
