package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Actions waiting for the core graph. Until [open] they are kept in order; then they run on the
 * main thread, and later ones run at once.
 */
class AppTaskQueue {
    private val pending = ArrayList<Runnable>()
    private var opened = false
    private val main = Handler(Looper.getMainLooper())

    fun enqueue(task: Runnable) {
        synchronized(this) {
            if (!opened) {
                pending.add(task)
                return
            }
        }
        runOnMain(task)
    }

    fun open() {
        val ready = synchronized(this) {
            opened = true
            ArrayList(pending).also { pending.clear() }
        }
        ready.forEach(::runOnMain)
    }

    private fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
