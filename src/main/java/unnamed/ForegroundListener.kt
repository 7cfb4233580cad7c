package unnamed

import android.os.Handler

/** A listener of ForegroundTracker2: told on its [dispatcher]'s thread whether the app is now in the foreground. */
class ForegroundListener(@JvmField val dispatcher: Handler, @JvmField val onChange: (Boolean) -> Unit)

/** ForegroundTracker2's call of a listener: kind 2 the app came to the foreground, kind 3 it left it. */
class ForegroundStateTask(private val listener: ForegroundListener, private val kind: Byte) : Runnable {
    override fun run() {
        listener.onChange(kind == 2.toByte())
    }
}
