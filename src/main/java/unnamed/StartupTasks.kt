package unnamed

import android.app.Application
import android.os.StrictMode
import android.util.Log

/** Work that must happen first at start-up: debug builds get strict-mode checks. */
object StartupTasks {
    @JvmStatic fun run(application: Application) {
        if (AppEnvironment.isDebugMode()) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        }
        Log.i("StartupTasks", "starting " + application.packageName)
    }
}
