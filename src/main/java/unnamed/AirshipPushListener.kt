package unnamed

import android.util.Log
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage

/**
 * Hears the pushes the push SDK receives (registered by AirshipAutoStart), once the app's
 * notification provider (LiveUpdateNotificationProvider) has built and the SDK posted its alert, if any.
 */
internal class AirshipPushListener : PushListener {
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Log.i("AirshipProvider", "onPushReceived, posted=$notificationPosted")
    }
}
