package uk.co.quarator.android.sport.data.bootstrap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import uk.co.quarator.android.sport.SportApplicationImpl
import unnamed.BootstrapCompleted
import unnamed.BootstrapLoading
import unnamed.BootstrapManager
import unnamed.BootstrapState

/**
 * The older screens' view of the application's bootstrap: whether the remote config is there, and
 * a fetch that announces success with the [ACTION_SUCCEEDED] broadcast, inside the app only.
 */
class BootstrapDataFetcher private constructor(private val context: Context) {

    private val manager: BootstrapManager
        get() = (context as SportApplicationImpl).bootstrapManager

    fun hasBootstrapData(): Boolean = manager.status is BootstrapCompleted

    /** Announces at once when the config is there; otherwise waits for the bootstrap, starting it again after a failure. */
    fun fetch() {
        val manager = manager
        val status = manager.status
        if (status is BootstrapCompleted) {
            announce()
            return
        }
        val listeners = manager.statusObservable.listeners
        lateinit var listener: (BootstrapState) -> Unit
        listener = { state ->
            if (state is BootstrapCompleted) {
                listeners.remove(listener)
                announce()
            }
        }
        listeners.add(listener)
        if (status !== BootstrapLoading) manager.start { }
    }

    private fun announce() {
        context.sendBroadcast(Intent(ACTION_SUCCEEDED).setPackage(context.packageName))
    }

    companion object {
        const val ACTION_SUCCEEDED = "bbc.mobile.sport.ww.intent.action.BOOTSTRAP_SUCCEEDED"

        private var instance: BootstrapDataFetcher? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BootstrapDataFetcher =
            instance ?: BootstrapDataFetcher(context.applicationContext).also { instance = it }

        @JvmStatic
        fun registerReceiver(context: Context, receiver: BroadcastReceiver) {
            ContextCompat.registerReceiver(context, receiver, IntentFilter(ACTION_SUCCEEDED), ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        /** Does nothing for a null or unregistered receiver. */
        @JvmStatic
        fun unregisterReceiver(context: Context, receiver: BroadcastReceiver?) {
            receiver ?: return
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // not registered
            }
        }
    }
}
