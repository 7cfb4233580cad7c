package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * The view factory of the message row's embedded view (ComposeUtils.messageRow, kind 22; named
 * ViewFactory there through an import alias: the tree's ViewFactory is the ad components' provider
 * interface, another class). It makes the text view that the row's update block (ViewUpdater, kind
 * 23) sets the text on.
 */
class MessageViewFactory(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(context: Any?): View = TextView(context as Context)
}
