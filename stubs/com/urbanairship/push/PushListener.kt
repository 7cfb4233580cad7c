// Stand-in for Urban Airship's `PushListener` (the SDK is not served; no push is delivered here): a
// push handed to the registered listeners, and whether the SDK posted a notification for it.
package com.urbanairship.push

interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}
