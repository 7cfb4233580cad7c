package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity

/**
 * One group of the alert settings: its name and the name of each entry of its section. The group
 * comes parcelled under GROUP_KEY; a group given only by its path (GROUP_PATH_KEY) shows the path
 * until it is loaded. A group among the entries opens its own group screen when tapped.
 */
class GroupNotificationItemFragment : Fragment(R.layout.fragment_group_notification) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = ViewCompat.requireViewById<TextView>(view, R.id.group_title)
        val entries = ViewCompat.requireViewById<LinearLayout>(view, R.id.group_entries)
        val group = arguments?.getParcelable<NotificationMenuGroup>("GROUP_KEY")
        if (group == null) {
            title.text = arguments?.getString("GROUP_PATH_KEY")
            return
        }
        title.text = group.name ?: group.section.name
        // A group among the entries opens its own group screen (ClickListener kind 0).
        val openGroup = { child: NotificationMenuGroup ->
            startActivity(Intent(requireContext(), GroupNotificationActivity::class.java).putExtra("GROUP_KEY", child))
        }
        for (entry in group.section.children.orEmpty()) {
            val row = TextView(view.context).apply { text = entry.name }
            if (entry is NotificationMenuGroup) row.setOnClickListener(ClickListener(openGroup, entry, 0))
            entries.addView(row)
        }
    }
}
