package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature

/**
 * The alert toggles of one sport or topic (NotificationMenuFragment, set up by ScreenSetupAction
 * kind 3). Each row is an alert id with its name and whether it is on; the on/off state is kept by
 * the app's NotificationsFeature (as the older toggle screen's presenter keeps it). Where the rows of a sport come from beyond its id is
 * not shown in the tree: a sport opened by id shows the one row of that id.
 */
class ToggleNotificationsViewModel(@JvmField val feature: NotificationsFeature) : ViewModel() {
    /** One alert toggle: the id stored, the name shown, and whether it is on. */
    data class ToggleRow(val id: String, val name: String, val enabled: Boolean)

    @JvmField
    val rows = MutableStateFlow<List<ToggleRow>>(emptyList())

    fun showSport(sportId: String) {
        rows.value = listOf(ToggleRow(sportId, sportId, feature.getModel(sportId).isEnabled))
    }

    fun showTopic(topic: NotificationMenuTopic) {
        val id = topic.id ?: topic.slug
        rows.value = listOf(ToggleRow(id, topic.name ?: id, feature.getModel(id).isEnabled))
    }

    /** Stores the new state of a row and shows it. */
    fun setEnabled(id: String, enabled: Boolean) {
        val model = feature.setEnabled(id, enabled)
        rows.value = rows.value.map { if (it.id == id) it.copy(enabled = model.isEnabled) else it }
    }
}

/**
 * The block ScreenSetupAction kind 3 launches on the view model's scope: kind 13 loads the toggles
 * of a sport id, kind 14 those of a topic. It does not suspend.
 */
class ToggleNotificationsBlock(
    @JvmField val viewModel: ToggleNotificationsViewModel,
    @JvmField val source: Any,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 13) {
            viewModel.showSport(source as String)
        } else {
            viewModel.showTopic(source as NotificationMenuTopic)
        }
        return Unit
    }
}

/** Shows the view model's rows through the binder and stores a toggled row (ScreenSetupAction kind 3). */
class ToggleNotificationsView(
    @JvmField val viewModel: ToggleNotificationsViewModel,
    @JvmField val binder: NotificationViewBinder
) {
    init {
        binder.collect(viewModel, viewModel.rows) { rows ->
            binder.show(rows.map { NotificationViewBinder.Row(it.name, it.enabled) }) { index, enabled ->
                viewModel.setEnabled(rows[index].id, enabled)
            }
        }
    }
}
