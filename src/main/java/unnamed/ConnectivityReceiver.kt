/*
 * A broadcast receiver with two modes, fixed by the constructor in state, and onReceive casts
 * target and extra to match that mode. In mode 0 it handles a connectivity broadcast for a
 * NetworkMonitor by running a ConnectivityAction that wraps the observable emitter. In mode 1 it
 * calls the stored function, but only for intents addressed to this app.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxkotlin.subscribeBy

class ConnectivityReceiver : BroadcastReceiver {
    val state: Byte
    var target: Any? = null
    var extra: Any? = null

    constructor(
        networkMonitor: NetworkMonitor,
        observable: io.reactivex.ObservableEmitter<*>
    ) : super() {
        state = 0
        this.target = networkMonitor
        this.extra = observable
    }

    constructor(
        callback: CaseInvokeFunction
    ) : super() {
        state = 1
        target = callback
    }

    /** The media service's dismiss receiver (state 1) over a plain function, as the service passes its controller's. */
    constructor(action: () -> Any?) : super() {
        state = 1
        target = action
    }

    /** Undoes the registration; set by whoever registers the receiver (the media service). */
    var unregisterFn: () -> Unit = {}

    override fun onReceive(context: Context, intent: Intent) {
        when (state) {
            0.toByte() -> {
                val networkMonitor = this.target as NetworkMonitor
                // Errors thrown while building or subscribing the work are logged instead of
                // escaping onReceive.
                try {
                    val observable = this.extra as io.reactivex.ObservableEmitter<*>
                    val connectivityAction = ConnectivityAction(observable, networkMonitor, 3)
                    // The work runs on RxJava's single-threaded scheduler, off the broadcast
                    // thread, so successive broadcasts are handled one at a time in arrival order.
                    io.reactivex.Completable.fromCallable(connectivityAction)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.single())
                            .subscribeBy(
                        MonitorConsumer(networkMonitor, 24),
                        CompletionCallbacks.NONE
                    )
                } catch (th: Throwable) {
                    networkMonitor.logger.error("Unhandled error when receiving connectivity", th)
                }
            }
            // An intent with no explicit package has getPackage() null, which never equals the
            // app's package name, so such broadcasts are ignored.
            1.toByte() -> if (intent.getPackage() == context.getPackageName()) {
                (this.target as () -> Any?).invoke()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
