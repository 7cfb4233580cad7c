package uk.co.quarator.android.sport.MVP.notification.manage

import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.android.sport.feature.notification.reminders.ReminderManager
import uk.co.quarator.android.sport.feature.notification.storage.NotificationStorage

/**
 * The older alert settings screen's presenter, over its view, the alert feature, the live-event
 * reminders and the alert storage (as NotificationsActivity makes it). Nothing in the tree calls a
 * member of it.
 */
class NotificationsPresenter(
    val view: NotificationsFragment,
    val notifications: NotificationsFeature,
    val reminders: ReminderManager?,
    val storage: NotificationStorage,
)
