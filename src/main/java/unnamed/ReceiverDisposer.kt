package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import io.reactivex.functions.Cancellable

/** Unregisters the connectivity receiver when the network-type stream of [monitor] is disposed. */
class ReceiverDisposer(
    private val context: Context,
    private val receiver: BroadcastReceiver,
    monitor: NetworkMonitor,
) : Cancellable {
    override fun cancel() {
        context.unregisterReceiver(receiver)
    }
}
