/*
 * Invoking it takes the receiver off the LocalBroadcastManager of the context it was built with.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Unregisters a receiver from the app's local broadcasts. */
class ReceiverUnregistration(val context: Context, val receiver: BroadcastReceiver, val kind: Byte) : () -> Unit {
    override fun invoke() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }
}
