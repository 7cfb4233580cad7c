package unnamed

import android.app.Activity

/**
 * A screen's controller for as long as the screen shows. HomeFragment makes one when its view is
 * created (itself, the journey's [AfterConfirmedAuthentication], its activity), starts it with
 * [navigate] and closes it on every stop; MessageFragment's (prepareFragment) is disposed with its
 * view; WebPageFragment releases its holder with its view. What the journey shows once started is
 * not in the tree: the controller keeps whether it is under way.
 */
class ControllerHolder(val owner: Any?, val condition: AfterConfirmedAuthentication?, val activity: Activity?) {
    var isActive = false
        private set

    fun navigate() {
        isActive = true
    }

    fun close() {
        isActive = false
    }

    fun dispose() = close()

    fun release() = close()
}
