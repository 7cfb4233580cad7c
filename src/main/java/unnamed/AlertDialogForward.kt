package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Material3's AlertDialog with a title, a message and confirm and dismiss text buttons, for Java
 * callers (its JVM name is mangled). Dismissing the dialog runs [onDismiss], like the dismiss button.
 */
object AlertDialogForward {
    @Composable
    @JvmStatic
    @JvmName("textDialog")
    fun textDialog(
        onDismiss: Function0<*>, onConfirm: Function0<*>, title: String?, message: String?,
        confirmLabel: String, dismissLabel: String,
    ) {
        val titleContent: (@Composable () -> Unit)? = if (title == null) null else { { Text(title) } }
        val messageContent: (@Composable () -> Unit)? = if (message == null) null else { { Text(message) } }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onConfirm.invoke() }) { Text(confirmLabel) } },
            dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(dismissLabel) } },
            title = titleContent,
            text = messageContent,
        )
    }
}
