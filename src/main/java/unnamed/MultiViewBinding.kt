package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The five views of a layout under slot names; [kind] names the layout. For the dark error view
 * (kind 2): [second] is the root, [first] the body text, [third] the title, [fourth] the retry text
 * and [fifth] the retry image.
 */
class MultiViewBinding(
    root: View,
    first: View,
    fourth: View,
    third: View,
    fifth: View,
    @JvmField val kind: Byte
) : ViewBinding {
    @JvmField val first: View = first
    @JvmField val second: View = root
    @JvmField val third: View = third
    @JvmField val fourth: View = fourth
    @JvmField val fifth: View = fifth

    /** The title slot under the name ErrorPresenter reads (it hides it for an error result). */
    @JvmField val titleView: View = third

    override fun getRoot(): View = second
}
