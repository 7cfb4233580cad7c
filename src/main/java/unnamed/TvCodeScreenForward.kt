package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * The body behind SettingsNotificationsSection.screen, the TV code sign-in screen. The original
 * layout is not shown; this is its plainest working form from what the screen is handed: the
 * state's page (sign-in, confirmation once verified, the error as a dialog), each page's view
 * reported once it shows, Continue handing the sign-in page and the request to the continue
 * action, and each page's own button handed, with its label, to its page's handler (TVCodeClickHandler:
 * the confirmation's Done, the sign-in page's other account, the error's retry).
 */
object TvCodeScreenForward {
    private const val SIGN_IN_PAGE = "id.companion.signin.screen"

    /** The request the continue action reports errors under: the app details are not shown. */
    private val request = object : ApiRequest {
        override val reportId: String? = null
        override val tokenReportId: String? = null
    }

    @Composable
    @JvmStatic
    @JvmName("screen")
    fun screen(
        userCode: String,
        state: Any,
        onFinish: () -> Unit,
        onContinue: (Any?, Any?) -> Unit,
        onDone: (Any?) -> Unit,
        onOtherAccount: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
        onErrorDismissed: () -> Unit,
        onScreenViewed: () -> Unit,
        onSuccessScreenViewed: () -> Unit,
        onErrorViewed: () -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val ui by (state as StateFlow<TVCodeUiState>).collectAsState()
        val error = ui.error
        LaunchedEffect(ui.isVerified, error) {
            when {
                error != null -> onErrorViewed()
                ui.isVerified -> onSuccessScreenViewed()
                else -> onScreenViewed()
            }
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (ui.isVerified) {
                Text("Signed in")
                Button(onClick = { onDone("Done") }) { Text("Done") }
            } else {
                Text(userCode)
                ui.displayName?.let { Text(it) }
                ui.accountText?.let { Text(it) }
                Button(onClick = { onContinue(SIGN_IN_PAGE, request) }, enabled = !ui.isLoading) { Text("Continue") }
                TextButton(onClick = { onOtherAccount("Use another account") }) { Text("Use another account") }
                TextButton(onClick = onFinish) { Text("Cancel") }
            }
        }
        if (error != null) {
            AlertDialog(
                onDismissRequest = onErrorDismissed,
                confirmButton = {
                    TextButton(onClick = { onRetry("Try again") }) { Text("Try again") }
                },
                dismissButton = { TextButton(onClick = onErrorDismissed) { Text("OK") } },
                text = { Text(error) },
            )
        }
    }
}
