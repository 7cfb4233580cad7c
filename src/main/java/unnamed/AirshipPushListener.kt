package unnamed

import android.util.Log
import com.urbanairship.push.PushListener

/** Hears the pushes the push SDK receives. */
internal class AirshipPushListener : PushListener {
    override fun onPushReceived(message: Map<String, String>, notificationPosted: Boolean) {
        Log.i("AirshipProvider", "onPushReceived, posted=$notificationPosted")
    }
}
