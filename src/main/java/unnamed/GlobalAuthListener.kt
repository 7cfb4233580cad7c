package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper

/**
 * Listens to sign-in changes for the whole app. It is registered once the core graph exists, and
 * from then on a foreground return re-checks the session.
 */
class GlobalAuthListener(val application: Application, val authClient: AppClientHolder, val foregroundMonitor: ForegroundMonitor) {
    var registered = false
        private set

    fun register() {
        if (registered) return
        registered = true
        foregroundMonitor.listeners.add(ForegroundListener(Handler(Looper.getMainLooper())) { foreground ->
            if (foreground) AppLog.instance.log("session checked, signed in: " + (authClient.accessToken != null))
        })
    }
}
