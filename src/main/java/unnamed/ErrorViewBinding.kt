package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The views of the error screen layout that ErrorView drives. [type] names the layout the views came from. */
class ErrorViewBinding(
    @JvmField val root: View,
    @JvmField val errorMessage: View,
    @JvmField val secondaryMessage: View,
    @JvmField val retryButton: View,
    @JvmField val retryIcon: View,
    @JvmField val type: Byte,
) : ViewBinding {
    override fun getRoot(): View = root
}
