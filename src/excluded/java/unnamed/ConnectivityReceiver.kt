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

/**
 * The constructor used fixes state, and onReceive dispatches on it. So target and extra hold
 * different types in each role.
 */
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

    constructor() : super() {
        state = 2
    }

    constructor(prompt: ServicesUpdatePrompt) : super() {
        state = 3
        extra = prompt
    }

    /**
     * Registers only if target already holds a BackgroundSyncTask. The constructor with no
     * arguments leaves target null, so nothing is registered until target is set.
     */
    fun registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val p0: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        val task = target as BackgroundSyncTask?
        if (task != null) {
            val appContext: Context = (task.firebaseMessaging as FirebaseMessaging).b
            // The context is kept in extra so the state-2 branch can unregister with the same
            // context it registered with.
            this.extra = appContext
            appContext.registerReceiver(this, p0)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (state) {
            0.toByte() -> {
                val networkMonitor = this.target as NetworkMonitor
                try {
                    val observable = this.extra as io.reactivex.ObservableEmitter<*>
                    val connectivityAction = ConnectivityAction(observable, networkMonitor, 3)
                    io.reactivex.Completable.fromCallable(connectivityAction)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.single())
                            .subscribeBy(
                        MonitorConsumer(networkMonitor, 24),
                        CompletionCallbacks.NONE
                    )
                } catch (th: Throwable) {
                    // Failures are logged here instead of being thrown out of onReceive.
                    networkMonitor.logger.error("Unhandled error when receiving connectivity", th)
                }
            }
            // Ignores broadcasts not addressed to this app's own package.
            1.toByte() -> if (intent.getPackage() == context.getPackageName()) {
                (this.target as CaseInvokeFunction).invoke()
            }
            2.toByte() -> {
                val task = this.target as BackgroundSyncTask?
                if (task != null && task.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(this.target as BackgroundSyncTask, 0L)
                    (this.extra as Context?)?.unregisterReceiver(this)
                    this.target = null
                }
            }
            else -> {
                val data = intent.data
                // Reacts only when the package named in the intent data is com.google.android.gms.
                if ("com.google.android.gms" == data?.schemeSpecificPart) {
                    val prompt = this.extra as ServicesUpdatePrompt
                    val tracker = (prompt.lifecycleHelper as LifecycleCallbackHolder).callback as ConnectionResultTracker
                    tracker.pendingResult.set(null)
                    val handler = tracker.apiManager.handler
                    handler.sendMessage(handler.obtainMessage(3))
                    val dialog: Dialog = prompt.dialog as AlertDialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // Unregistering and clearing target happen together under the lock. After
                    // target is nulled, a repeat broadcast cannot unregister a second time.
                    synchronized(this) {
                        (this.target as Context?)?.unregisterReceiver(this)
                        this.target = null
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
