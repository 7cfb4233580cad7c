package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Composable bodies behind the Java bridges ToggleControls and ToggleLabelContent (ComposeHelper's
 * fold/unfold toggle). Their compiled bodies are not in the tree: what is drawn here is what the
 * call sites hand over, a label and a click. Colours come as packed Longs, the form
 * ThemeColors keeps them in; unmangled JVM names so the Java bridges can call them.
 */
object ToggleControlsForward {
    /**
     * The toggle row: the label content, clickable while [active] and [enabled], drawn in
     * [activeColor] while active and [inactiveColor] otherwise.
     */
    @Composable
    @JvmStatic
    @JvmName("toggleRow")
    fun toggleRow(
        active: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        label: @Composable () -> Unit,
        activeColor: Long,
        inactiveColor: Long,
    ) {
        val color = Color((if (active) activeColor else inactiveColor).toULong())
        CompositionLocalProvider(LocalContentColor provides color) {
            Row(
                (modifier ?: Modifier).clickable(enabled = enabled && active, onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                label()
            }
        }
    }

    /** The toggle's label: the selected label's text; a click on it runs [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("label")
    fun label(text: String, onClick: () -> Unit) {
        Text(text, Modifier.clickable(onClick = onClick))
    }
}
