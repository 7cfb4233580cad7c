package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The options ComposableLambda3 kind 5 draws (through ou4.h): [a] the options, [b] the selected one,
 * [c] the row's label. Which option type the original holds is not shown.
 */
data class OptionRowsModel(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/**
 * ComposableLambda3 kind 5's option rows (ou4.h): the label, then one row per option with a radio
 * button marking the selected one; choosing a row hands its option to [onChange]. The horizontal
 * padding is the dp value given. The original drawing is not shown.
 */
@Composable
@JvmName("optionRows")
fun OptionRows(options: Any?, selected: Any?, label: Any?, padding: Float, onChange: (Any?) -> Unit) {
    if (label is String) {
        Text(label, Modifier.padding(horizontal = padding.dp))
    }
    for (option in options as? List<*> ?: emptyList<Any?>()) {
        Row(
            Modifier.clickable { onChange(option) }.padding(horizontal = padding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = option == selected, onClick = { onChange(option) })
            Text(option.toString())
        }
    }
}
