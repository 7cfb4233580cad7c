package unnamed

import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/** The alert settings screen's content, in the notifications screen's container. */
class ManageNotificationsFragment : Fragment(R.layout.fragment_manage_notifications)
