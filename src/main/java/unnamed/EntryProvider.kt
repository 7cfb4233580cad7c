package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The alert toggle section's entry provider (NotificationToggleUtils.NotificationToggleSection hands
 * it to the section's navigation display): maps a route of the section's back stack to the content
 * drawn for it. The section's one route in the tree is HomeRoute.DEFAULT; the screens' own bodies are
 * not shown, so each route draws the section's home: the master alert switch under the section's
 * title, bound to the collected state's notificationsEnabled and [onToggleMasterNotification], and
 * the set-up action. The topic, sport and dialog callbacks are kept for the section's other screens.
 */
class EntryProvider(
    @JvmField val sectionState: NotificationStatus?,
    @JvmField val sportId: String?,
    @JvmField val onToggleMasterNotification: () -> Unit,
    @JvmField val onToggleTopicNotification: (String, Boolean) -> Unit,
    @JvmField val title: String,
    @JvmField val dialogStrings: NotificationStrings,
    @JvmField val onSportSelected: (String) -> Unit,
    @JvmField val setupLabel: String,
    @JvmField val onSetupClicked: () -> Unit,
    @JvmField val onExpandTopic: (String?) -> Unit,
    @JvmField val onSystemDialogConfirm: () -> Unit,
) : (Any?) -> Any? {

    override fun invoke(route: Any?): Any? {
        val content: @Composable () -> Unit = { Home() }
        return content
    }

    @Composable
    private fun Home() {
        val enabled = (sectionState?.value as TopicState?)?.notificationsEnabled ?: false
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f))
                Switch(checked = enabled, onCheckedChange = { onToggleMasterNotification() })
            }
            TextButton(onClick = onSetupClicked) {
                Text(setupLabel)
            }
        }
    }
}
