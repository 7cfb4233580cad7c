package uk.co.quarator.rubik.medianotification.notification

import android.app.Notification
import android.app.Service
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat

/**
 * Shows the media notification of a service: in the foreground while it may not be dismissed (playing), as a
 * plain notification the user can swipe away otherwise.
 */
class NotificationHelper {

    fun showNotification(service: Service, id: Int, notification: Notification?, removable: Boolean) {
        if (notification == null) return
        if (removable) {
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_DETACH)
            NotificationManagerCompat.from(service).notify(id, notification)
        } else {
            service.startForeground(id, notification)
        }
    }

    /** The app's task is gone: the notification goes with it and the service stops. */
    fun onTaskRemoved(service: Service, id: Int, notification: Notification?) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        if (notification != null) NotificationManagerCompat.from(service).cancel(id)
        service.stopSelf()
    }
}
