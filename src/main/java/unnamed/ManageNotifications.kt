package unnamed

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.urbanairship.Airship
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity

/*
 * The manage alerts screen (ManageNotificationsFragment, set up by BindingLambda kind 9): the alerts that are on,
 * a switch each, an empty state while none is, and the add button, which opens the alert menu.
 */

/** The screen's views as kind 9 binds them: the root (also the coordinator), header, add button, list, empty state and footer. */
class NotificationsBinding(
    private val root: CoordinatorLayout,
    header: NotificationHeaderBinding,
    @JvmField val fab: FloatingActionButton,
    @JvmField val list: RecyclerView,
    @JvmField val empty: RowBinding,
    coordinator: CoordinatorLayout,
    footer: RowBinding,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The header's views: its layout, icon, title and the switch row with its label. */
class NotificationHeaderBinding(
    private val root: LinearLayout,
    icon: ImageView,
    title: TextView,
    switchLabel: TextView,
    toggle: SwitchCompat,
    switchRow: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** A row layout of the screen ([kind] 0: the footer, 1: the empty state). */
class RowBinding(private val root: LinearLayout, @Suppress("UNUSED_PARAMETER") kind: Byte) : ViewBinding {
    override fun getRoot(): View = root
}

/**
 * The view model: a topic's toggles (ToggleNotificationsViewModel) over every alert of the notifications
 * document that is on (its tag on the push channel), each named with its topic.
 */
class NotificationsViewModel(topics: AlertTopicRepository) : ToggleNotificationsViewModel(topics) {
    init {
        viewModelScope.launch {
            rows.value = topics.getAllTopics().flatMap { topic ->
                topic.notifications.orEmpty().filter { it.tag in Airship.channel.tags }
                    .map { ToggleRow(it.tag, "${topic.name}: ${it.label}", true) }
            }
        }
    }
}

/** The screen's view (kind 9 names it StoreHolder): its binding, its list shown through the alert screens' binder. */
class ManageNotificationsView(@JvmField val binding: NotificationsBinding) {
    @JvmField
    val binder = NotificationViewBinder(binding.list)
}

/**
 * The screen's presenter (kind 9 names it ComponentHolder): the rows as a topic's toggles show them
 * (ToggleNotificationsView), the empty state while there are none, and the add button.
 */
class ManageNotificationsPresenter(view: ManageNotificationsView, viewModel: NotificationsViewModel) {
    init {
        ToggleNotificationsView(viewModel, view.binder)
        view.binder.collect(viewModel, viewModel.rows) { rows ->
            view.binding.empty.root.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
        view.binding.fab.setOnClickListener {
            it.context.startActivity(Intent(it.context, GroupNotificationActivity::class.java).putExtra("GROUP_PATH_KEY", ""))
        }
    }
}
