/*
 * Decides whether the current process is the app's main process by comparing its name with the
 * application's processName. On SDK 28 and above, the name comes from ez.v(). Below 28, the code
 * reflectively calls ActivityThread.currentProcessName. If that throws or returns a non-String, it
 * falls back to finding the current pid among the running app processes.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object ProcessUtils {
    val TAG: String = bp6.g("ProcessUtils")

    fun isMainProcess(context: Context, configuration: mx1): Boolean {
        var processName: String? = null
        if (Build.VERSION.SDK_INT >= 28) {
            processName = ez.v()
        } else {
            try {
                val declaredMethod = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    hnd::class.java.classLoader
                ).getDeclaredMethod("currentProcessName", *arrayOfNulls<Class<*>>(0))
                declaredMethod.isAccessible = true
                // A null result makes !! throw, and the catch below absorbs it, so the code moves
                // on to the pid lookup.
                val invoke = declaredMethod.invoke(null, *arrayOfNulls<Any>(0))!!
                if (invoke is String) {
                    processName = invoke
                    return processName == context.getApplicationInfo().processName
                }
            } catch (throwable: Throwable) {
                bp6.e().b(TAG, "Unable to check ActivityThread for processName", throwable)
            }
            // Reached when reflection failed or did not return a String.
            val myPid = android.os.Process.myPid()
            val activityManager = context.getSystemService("activity") as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses;
            // If the list is null or no entry has this pid, processName stays null, and a null
            // name does not equal any non-null application process name.
            if (runningAppProcesses != null) {
                for (next in runningAppProcesses) {
                    if (next.pid == myPid) {
                        processName = next.processName
                        break
                    }
                }
            }
        }
        return processName == context.applicationInfo.processName
    }
}
