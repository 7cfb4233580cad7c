package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Unregisters [receiver] from the app's local broadcasts (kind 1) or from [context] (any other kind). */
class ReceiverUnregistration(val context: Context, val receiver: BroadcastReceiver, val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 1) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        } else {
            context.unregisterReceiver(receiver)
        }
    }
}
