/*
 * Runs one deferred command on the activity's next frame by hooking the decor view's draw pass.
 * `execute` stores the command and asks for a redraw. `onDraw` runs it, then detaches once the
 * activity reports it is fully drawn, or once 10 seconds have passed since construction with
 * nothing pending.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

class DrawDeferredExecutor(val activity: ActivityInitAction) : DeferredExecutor,
    ViewTreeObserver.OnDrawListener, Runnable {
    var listenerAdded = false
    /**
     * The deadline is fixed at construction, 10000 ms after that uptime.
     */
    val deadlineMillis = SystemClock.uptimeMillis() + 10000

    fun registerDrawListener(view: View) {
        if (listenerAdded) return

        listenerAdded = true
        view.viewTreeObserver.addOnDrawListener(this)
    }

    var pendingRunnable: Runnable? = null

    override fun execute(command: Runnable) {
        // Only one command is held, so a second `execute` before the next draw replaces the first.
        pendingRunnable = command
        val view = activity.window.decorView
        when {
            // `invalidate` is only allowed on the main thread, so other threads use
            // `postInvalidate`.
            listenerAdded -> if (Looper.myLooper() == Looper.getMainLooper()) view.invalidate() else view.postInvalidate()
            else -> view.postOnAnimation(TaggedRunnable(this, 9.toByte()))
        }
    }

    override fun onDraw() {
        val pending = pendingRunnable
        if (pending != null) {
            pending.run()
            pendingRunnable = null
            val reporter = activity.fullyDrawnReporter
            val reported = synchronized(reporter.lock) { reporter.reportedFully }
            if (reported) {
                listenerAdded = false
                // Removal is posted rather than done here, because Android rejects removing an
                // OnDrawListener while draw listeners are being dispatched.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            // Stop listening once nothing ran before the deadline
            listenerAdded = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
