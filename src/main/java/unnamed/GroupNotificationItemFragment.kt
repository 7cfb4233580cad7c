package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup

/**
 * One group of the alert settings, in the notification menu's list. The group comes parcelled
 * under GROUP_KEY, or only its path under GROUP_PATH_KEY (the set-up loads the group at that path
 * from the notifications document's menu: LoadGroupBlock); the screen's set-up is ScreenSetupAction
 * kind 1, handed to the application, which runs it with the app's services once they exist (the
 * screen may open before the start-up has built them).
 */
class GroupNotificationItemFragment : Fragment(R.layout.fragment_notification_menu) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ViewGroupHolder.bind(view)
        val group = arguments?.getParcelable<NotificationMenuGroup>("GROUP_KEY")
        val path = arguments?.getString("GROUP_PATH_KEY")
        (context?.applicationContext as? SportApplicationAware)?.submit(ScreenSetupAction(this, this, binding, group, path))
    }
}
