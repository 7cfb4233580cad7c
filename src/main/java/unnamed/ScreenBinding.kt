package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The views of a topic list (the followed-topics reorder screen, the suggestions): its root, which hosts the snackbars, and the list. */
class ScreenBinding(
    @JvmField val root: ViewGroup,
    @JvmField val recyclerView: RecyclerView,
) {
    /** The root under the name SwitchingFunction1 kind 22 shows its confirmation on. */
    val rootView: ViewGroup get() = root
}
