package unnamed

import android.app.Activity

/**
 * A screen's controller for as long as the screen shows. HomeFragment makes one when its view is
 * created (itself, the journey's [AfterConfirmedAuthentication], its activity), starts it with
 * [navigate] and closes it on every stop; MessageFragment's (its set-up's presenter) is disposed with
 * its view; WebPageFragment releases its holder with its view. What the journey does once started,
 * and what closing it undoes, are not in the tree: the calls are kept, with nothing behind them.
 */
@Suppress("UNUSED_PARAMETER")
class ControllerHolder(owner: Any?, condition: AfterConfirmedAuthentication?, activity: Activity?) {
    fun navigate() {}

    fun close() {}

    fun dispose() = close()

    fun release() = close()
}
