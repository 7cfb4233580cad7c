package unnamed

import android.view.View

/** A web view's scroll position to restore (SwitchedAction's default kind). */
data class ScrollSnapshot(@JvmField val scrollX: Int, @JvmField val scrollY: Int)

/** Restores [snapshot]'s scroll position on [view] when run (posted 200 ms after the page loads). */
class DelayedScrollRunnable(@JvmField val snapshot: ScrollSnapshot, @JvmField val view: View) : Runnable {
    override fun run() {
        view.scrollTo(snapshot.scrollX, snapshot.scrollY)
    }
}
