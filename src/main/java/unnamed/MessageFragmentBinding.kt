package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of MessageFragment2's layout (R.layout 0x7f0d0063, a ComposeView root that the
 * All Sport set-up sets its content on). The layout has no other views, so the binding is its root.
 */
class MessageFragmentBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
