package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of MessageFragment2's layout (R.layout 0x7f0d0063, a ComposeView root that the
 * All Sport set-up, BindingLambda kind 1, sets its content on): the layout has no other views, so
 * the binding's [content] is its root ([kind] names the layout of the merged binding class).
 */
class MessageFragmentBinding(private val rootView: View, val content: View, kind: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
