package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The body of ComposeLayoutHelper.renderContent: draws the content load state it is given, handing
 * the screen's callback what the user picks. Loading shows a progress indicator; a failure shows its
 * reason with a retry that hands the failed state back; loaded topics are listed by title, a click
 * handing the topic on; an empty load draws nothing. The original body is not shown.
 */
object ContentComposables {
    @Composable
    @JvmStatic
    @JvmName("render")
    fun render(state: ContentState, onEvent: Function1<Any?, Any?>) {
        when (state) {
            is LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is ErrorState -> Column(Modifier.padding(16.dp)) {
                Text(state.reason.toString())
                TextButton(onClick = { onEvent(state) }) { Text(stringResource(android.R.string.ok)) }
            }
            is LoadedState -> Column {
                for (topic in state.items) {
                    Text(topic.title, Modifier.clickable { onEvent(topic) }.padding(16.dp))
                }
            }
            else -> Unit
        }
    }
}
