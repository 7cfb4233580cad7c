package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The body of ComposeLayoutHelper.renderPanel: the panel's expand toggle for the state it is given,
 * an up arrow while expanded and a down arrow while collapsed; a click hands the callback the other
 * state. The original body is not shown.
 */
object PanelComposables {
    @Composable
    @JvmStatic
    @JvmName("render")
    fun render(state: PanelState, onToggle: Function1<Any?, Any?>) {
        val expanded = state == PanelState.EXPANDED
        IconButton(onClick = { onToggle(if (expanded) PanelState.COLLAPSED else PanelState.EXPANDED) }) {
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
        }
    }
}
