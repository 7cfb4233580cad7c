@file:JvmName("MenuComposer")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * Material3 `DropdownMenu` under a name Java can call (its own JVM name is mangled by the DpOffset,
 * Color and Dp parameters); MenuPresenter.show calls it. The offset comes packed as a Long (x in the
 * high 32 bits, y in the low ones, as Dp floats); a null or 0 argument takes the menu's default.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    DropdownMenu(
        expanded,
        onDismissRequest,
        modifier ?: Modifier,
        DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
        scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true),
        shape ?: MenuDefaults.shape,
        if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
        Dp(tonalElevation),
        content = content,
    )
}
