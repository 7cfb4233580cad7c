package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What an action host's screen is drawn in (ActionHost.uiState); no member of it is read in the tree. */
interface ActionState

/** A screen's message: its title, its text and its button (ContentLambda8 fills it from the fragment's strings). */
data class StateSix(val title: String, val subtitle: String?, val button: ButtonData)

/**
 * The compose host's screen (ContentLambda8 variant 1, in the scope's theme): [content]'s title, text and
 * button. What a tap on the button does and how [state] changes the screen are not shown in the tree.
 */
@Composable
fun ActionScreen(scope: NotificationBuilderHelper, state: ActionState?, content: StateSix) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(content.title)
        content.subtitle?.let { Text(it) }
        Button(onClick = {}) { Text(content.button.text) }
    }
}
