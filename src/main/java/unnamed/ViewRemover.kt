package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * FlowFilter kind 23's removal of a media layer view: run() takes [view] out of the container it
 * was added to (kind 0, the one kind in the tree).
 */
class ViewRemover(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
