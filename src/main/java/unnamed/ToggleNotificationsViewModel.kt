package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.urbanairship.Airship
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic

/**
 * The alert toggles of one sport or topic (NotificationMenuFragment, set up by ScreenSetupAction
 * kind 3): one row per alert kind of the topic in the notifications document ([topics]), on while
 * its tag is on the push channel. A toggle is the topic alert toggle (DispatchLambda kind 26),
 * which edits the subscribed tags and the channel's tags.
 */
open class ToggleNotificationsViewModel(@JvmField val topics: AlertTopicRepository) : ViewModel() {
    /** One alert toggle: the tag it stands for, the label shown, and whether it is on. */
    data class ToggleRow(val id: String, val name: String, val enabled: Boolean)

    @JvmField
    val rows = MutableStateFlow<List<ToggleRow>>(emptyList())

    private val toggle = DispatchLambda(CacheKeyCreator(SettingsHolder(SettingsHolder.Store(topics))), 26.toByte())

    fun showSport(sportId: String) = show(sportId)

    fun showTopic(topic: NotificationMenuTopic) = show(topic.id ?: topic.slug)

    private fun show(id: String) {
        viewModelScope.launch {
            val topic = topics.getTopic(id)
            rows.value = topic?.notifications.orEmpty().map { ToggleRow(it.tag, it.label, it.tag in Airship.channel.tags) }
        }
    }

    /** Turns the alert of [tag] on or off, and shows the channel's state of it. */
    fun setEnabled(tag: String, enabled: Boolean) {
        toggle.invoke(tag, enabled)
        rows.value = rows.value.map { if (it.id == tag) it.copy(enabled = tag in Airship.channel.tags) else it }
    }
}

/**
 * The block ScreenSetupAction kind 3 launches on the view model's scope: kind 13 loads the toggles
 * of a sport id, kind 14 those of a topic.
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
