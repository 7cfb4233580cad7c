package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The text field decoration behind DecorationLambda (Java): the label over the field's inner text,
 * with the trailing content after it.
 */
object DecorationBoxes {
    @JvmStatic
    @Composable
    @JvmName("fieldDecoration")
    fun fieldDecoration(
        label: String?,
        innerTextField: @Composable () -> Unit,
        trailing: (@Composable (Any?) -> Unit)?,
    ) {
        Column {
            if (!label.isNullOrEmpty()) {
                Text(label, style = TypeScaleLocals.LOCAL.current.labelSmall)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { innerTextField() }
                trailing?.invoke(null)
            }
        }
    }
}
