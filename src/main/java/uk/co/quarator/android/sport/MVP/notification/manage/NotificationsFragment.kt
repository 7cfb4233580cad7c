package uk.co.quarator.android.sport.MVP.notification.manage

import androidx.fragment.app.Fragment

/**
 * The older alert settings screen's content (NotificationsActivity puts it in its container and
 * hands it to NotificationsPresenter as the view). Its views and contract are not in the tree: it
 * has none of its own.
 */
class NotificationsFragment : Fragment()
