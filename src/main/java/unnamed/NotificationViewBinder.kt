package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity
import uk.co.quarator.android.sport.mvvm.notification.toggles.ToggleNotificationsActivity

/**
 * Binds an alert settings screen's list (the ViewGroupHolder's recycler view) to its view model
 * (ScreenSetupAction kinds 1 and 3). The group screen's binder is made with its view model and
 * delegate and shows the group's section through NotificationMenuAdapter (a group known only by
 * its path shows the path until its group loads); the toggle screen's is made with the binding and shows one switch per
 * alert (ToggleNotificationsView), as the manage alerts screen's is made with its list.
 */
class NotificationViewBinder(@JvmField val list: RecyclerView) {
    /** One list row: its text, and its switch state (null: a plain row). */
    data class Row(val text: String, val checked: Boolean?)

    constructor(binding: ViewGroupHolder) : this(binding.recyclerView as RecyclerView)

    constructor(viewModel: GroupNotificationViewModel, delegate: ViewDelegate) : this(delegate.list()) {
        collect(viewModel, viewModel.path) { path -> if (viewModel.group.value == null && path != null) show(listOf(Row(path, null))) { _, _ -> } }
        collect(viewModel, viewModel.group) { group ->
            if (group != null) list.adapter = SectionedListAdapter(NotificationMenuAdapter(group.section, ::openTopic, ::openGroup))
        }
    }

    /** A topic of the group opens its alert toggles (ToggleNotificationsActivity's topic extra). */
    private fun openTopic(topic: NotificationMenuTopic) =
        list.context.startActivity(Intent(list.context, ToggleNotificationsActivity::class.java).putExtra("extra.notification_topic", topic))

    /** A group among the entries opens its own group screen. */
    private fun openGroup(group: NotificationMenuGroup) =
        list.context.startActivity(Intent(list.context, GroupNotificationActivity::class.java).putExtra("GROUP_KEY", group))

    /** Runs [block] with each value of [flow] while the view model lives and the list is attached to its window. */
    fun <T> collect(viewModel: ViewModel, flow: Flow<T>, block: (T) -> Unit) {
        var job = viewModel.viewModelScope.launch { flow.collect { block(it) } }
        list.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (job.isCancelled) job = viewModel.viewModelScope.launch { flow.collect { block(it) } }
            }

            override fun onViewDetachedFromWindow(v: View) = job.cancel()
        })
    }

    /** Shows [rows]; a switched row reports its index and new state to [onToggle]. */
    fun show(rows: List<Row>, onToggle: (Int, Boolean) -> Unit) {
        list.adapter = RowsAdapter(rows, onToggle)
    }

    private class RowsAdapter(val rows: List<Row>, val onToggle: (Int, Boolean) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position].checked == null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (viewType == 0) TextView(parent.context) else Switch(parent.context)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView as TextView
            view.text = row.text
            if (view is CompoundButton) {
                view.setOnCheckedChangeListener(null)
                view.isChecked = row.checked == true
                view.setOnCheckedChangeListener { _, checked -> onToggle(holder.bindingAdapterPosition, checked) }
            }
        }
    }
}
