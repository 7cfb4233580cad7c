package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears the player notification's dismiss action and runs [callback]; broadcasts addressed to
 * another package are ignored. [unregisterFn] undoes its registration.
 */
class NotificationDismissReceiver(val callback: () -> Unit) : BroadcastReceiver() {
    var unregisterFn: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getPackage() == null || intent.getPackage() == context.packageName) {
            callback()
        }
    }
}
