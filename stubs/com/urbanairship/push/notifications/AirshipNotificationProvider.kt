// Stand-in for Urban Airship's notification provider (the SDK is not served): the provider set on the push
// manager is asked, for each push, for the push's notification arguments (the push and a new notification id)
// and then to build its notification; the SDK posts a built one under that id and a cancelled one not at all.
package com.urbanairship.push.notifications

import android.app.Notification
import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import java.util.concurrent.atomic.AtomicInteger

/** [factory]: the third value the app hands it (null from its own provider, DefaultFactory kind 14 at start-up); what the SDK does with one is not shown. */
open class AirshipNotificationProvider(val context: Context, configOptions: AirshipConfigOptions, factory: Any?) {
    /** The small icon of the notifications it builds. */
    @JvmField
    var smallIcon: Int = context.applicationInfo.icon

    /** The push and the id its notification is posted under, a new one for each push. */
    open fun onCreateNotificationArguments(context: Context, message: PushMessage): NotificationArguments =
        NotificationArguments(message, nextId.getAndIncrement())

    /** The push's notification; the plain provider posts none. */
    open fun buildNotification(context: Context, arguments: NotificationArguments): NotificationResult =
        NotificationResult(null, NotificationResult.CANCEL)

    private companion object {
        val nextId = AtomicInteger(1000)
    }
}

/** What a push's notification is built from: the push and its notification id. */
class NotificationArguments(val message: PushMessage, val notificationId: Int)

/** A built notification to post ([OK]), or none ([CANCEL]). */
class NotificationResult(val notification: Notification?, val status: Int) {
    companion object {
        const val OK = 0
        const val CANCEL = 1
    }
}
