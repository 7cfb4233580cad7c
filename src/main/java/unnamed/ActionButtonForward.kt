/*
 * Draws the message row's button as a filled Material3 Button or, when not filled, a flat
 * TextButton, labelled with the framework's OK string.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The body behind ActionButtons.button (Material3 Button / TextButton with the framework's "OK"). */
object ActionButtonForward {
    @Composable
    @JvmStatic
    @JvmName("button")
    fun button(modifier: Modifier?, enabled: Boolean, filled: Boolean, onClick: Function0<Any?>) {
        val label = stringResource(android.R.string.ok)
        if (filled) {
            // A null modifier falls back to the empty Modifier, so passing null gives the default
            // layout.
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(label) }
        } else {
            TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) { Text(label) }
        }
    }
}
