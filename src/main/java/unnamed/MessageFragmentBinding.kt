package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a layout whose root is a ComposeView (R8 merged the bindings; [kind] names the
 * layout): MessageFragment2's (R.layout 0x7f0d0063, kind 1, which the All Sport set-up, BindingLambda
 * kind 1, sets its content on) and ComposeFragment's (kind 0, under the name ComposeViewBinding). The
 * layouts have no other views, so the binding's [content] is its root. Kind 2 is LayoutBindingFragment's
 * (R.layout.layout, under the name LayoutBinding): its [content] is the included buttons' IncludedBinding.
 */
class MessageFragmentBinding(private val rootView: View, val content: Any, kind: Byte) : ViewBinding {
    override fun getRoot(): View = rootView
}

typealias ComposeViewBinding = MessageFragmentBinding
