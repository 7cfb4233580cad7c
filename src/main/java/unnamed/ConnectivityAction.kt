package unnamed

import io.reactivex.ObservableEmitter
import java.util.concurrent.Callable

/**
 * The connectivity receiver's work on a connectivity broadcast (ConnectivityReceiver, kind 3, the
 * only kind built): reads the network type again from the monitor's ConnectivityManager and hands
 * it to the network-type stream's emitter, unless that stream was disposed.
 */
class ConnectivityAction(
    private val emitter: ObservableEmitter<*>,
    private val monitor: NetworkMonitor,
    kind: Byte,
) : Callable<Unit> {
    override fun call() {
        @Suppress("UNCHECKED_CAST")
        val sink = emitter as ObservableEmitter<Any?>
        if (!sink.isDisposed) {
            sink.onNext(NetworkMonitor.getNetworkType(monitor.connectivityManager))
        }
    }
}
