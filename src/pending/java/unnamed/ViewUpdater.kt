package unnamed

import android.widget.TextView

/**
 * The update block of the message row's embedded view (ComposeUtils.messageRow, kind 23): sets the
 * row's [text] on the view that the row's view factory made. The factory's view is not shown; a text
 * view is the plainest view that shows a text. (ComposeLambda2 calls a static ViewUpdater.update with
 * a badge and a text: another role, not written here.)
 */
class ViewUpdater(@JvmField val text: String, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as TextView).text = text
    }
}
