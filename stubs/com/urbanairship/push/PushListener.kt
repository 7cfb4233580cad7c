// Stand-in for Urban Airship's `PushListener` (the SDK is not served; no push is delivered here).
package com.urbanairship.push

interface PushListener {
    fun onPushReceived(message: Map<String, String>, notificationPosted: Boolean)
}
