package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Calls [action] for broadcasts addressed to this app's own package; others are ignored. */
class PackageBroadcastReceiver(val action: () -> Unit) : BroadcastReceiver() {
    /** Undoes the registration; set by whoever registers the receiver. */
    var unregisterFn: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getPackage() == context.packageName) {
            action()
        }
    }
}
