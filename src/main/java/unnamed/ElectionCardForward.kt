package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable forwarders of the election card's parts whose short-named bodies are not shown
 * (ElectionToggleRow.m, gqd.g), for their Java bridges: written from their callers in ComposeUtils3.
 */
object ElectionCardForward {
    /** One button of the card's list: its label, and a switch showing [checked]; a click on the row goes to [onClick]. */
    @Composable
    @JvmStatic
    @JvmName("toggleRow")
    fun toggleRow(modifier: Modifier?, label: String, checked: Boolean, onCheckedChange: Function1<*, *>, onClick: Function0<*>) {
        Row(modifier = (modifier ?: Modifier).clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            @Suppress("UNCHECKED_CAST")
            Switch(checked = checked, onCheckedChange = { (onCheckedChange as Function1<Boolean, Any?>).invoke(it) })
        }
    }

    /** The explainer's details sheet: its title and its text blocks; a dismiss goes to [onDismiss]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    @JvmName("explainerSheet")
    fun explainerSheet(sheetState: Any, details: Explainer2, onDismiss: Function0<*>) {
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, sheetState = sheetState as SheetState) {
            Column(Modifier.padding(16.dp)) {
                Text(details.contentTitle)
                // The explainer's text blocks (the page mapper's TextBlocks).
                for (block in details.content) {
                    if (block is TextBlock) Text(block.text.text, Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}
