/*
 * Finds the current process's name, asking the platform directly on newer releases and otherwise
 * matching this process id among running processes.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/** The name of the process the app runs in. */
object ProcessInfo {
    @JvmStatic
    fun processName(context: Context): String? {
        // Application.getProcessName exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        // A null manager or null process list leaves nothing to match, giving null.
        for (info in manager?.runningAppProcesses ?: emptyList()) {
            if (info.pid == pid) {
                return info.processName
            }
        }
        return null
    }
}
