@file:JvmName("AlexaDialogForward")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The Alexa linking error dialog (ComposeLambda6 kind 1 through ie8.a): the error's message and one
 * OK button; confirming or dismissing runs the confirm action, which hides the dialog and tracks it.
 * Its title and layout are not shown in the tree: a plain material3 AlertDialog.
 */
@Composable
@JvmName("alertDialog")
fun alexaAlertDialog(text: AlexaAlertDialogText, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(stringResource(text.e)) },
    )
}
