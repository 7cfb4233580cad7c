package unnamed

import android.view.View

/**
 * A view attach listener whose handler SwitchFunction's kind 2 calls with the view (and no
 * previous value). Nothing in the tree makes SwitchFunction with kind 2, so it is handed in.
 */
interface OnAttachStateChangeListener2 {
    val handler: AttachHandler

    /** Handles a view, with the value it had before (none here). */
    fun interface AttachHandler {
        fun handle(previous: Any?, view: View)
    }
}
