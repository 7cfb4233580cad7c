package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/*
 * The password-manager sign-in screen's two dialogs (CredentialManagerActivity). Their wording is
 * not shown in the code; these are plain texts.
 */

/**
 * The sheet shown when the saved credential could not be used. Every answer ends the screen with a
 * failure: signing in another way (confirm) gives NoCredentialFailure, so the caller falls back to
 * its own sign-in; closing the sheet (dismiss) or cancelling gives UserCancelled.
 */
@Composable
fun ConfirmDialogContent(
    isVisible: Boolean,
    onConfirm: (AuthFailure) -> Unit,
    onDismiss: (AuthFailure) -> Unit,
    onCancel: (AuthFailure) -> Unit,
) {
    if (!isVisible) return
    AlertDialog(
        onDismissRequest = { onDismiss(AuthFailure.UserCancelled) },
        confirmButton = {
            TextButton(onClick = { onConfirm(AuthFailure.NoCredentialFailure) }) { Text("Sign in another way") }
        },
        dismissButton = {
            TextButton(onClick = { onCancel(AuthFailure.UserCancelled) }) { Text("Cancel") }
        },
        title = { Text("Sign in") },
        text = { Text("Your saved password could not be used.") },
    )
}

/** The progress card shown while the saved credential is being checked. */
@Composable
fun renderCard(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("OK") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Signing in") },
        text = { CircularProgressIndicator() },
    )
}
