@file:JvmName("ExpandChevron")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * The expand/collapse chevron of a collapsible header (HeaderToggleContent, the content of ContentLambda2's toggle
 * button), turned by [rotation] degrees (0 expanded, 180 collapsed). The button's semantics are set
 * on the button, so the icon has no description of its own.
 */
@Composable
@JvmName("expandChevron")
fun expandChevron(rotation: Float) {
    Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.rotate(rotation))
}
