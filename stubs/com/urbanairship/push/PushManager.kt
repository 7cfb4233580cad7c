// Stand-in for Urban Airship's push manager (the SDK is not served): it holds the notification provider
// the app sets, which builds each push's notification.
package com.urbanairship.push

import com.urbanairship.push.notifications.AirshipNotificationProvider

class PushManager {
    var notificationProvider: AirshipNotificationProvider? = null
}
