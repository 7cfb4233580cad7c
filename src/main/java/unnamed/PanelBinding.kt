package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of a settings panel (TaggedHolder2 kind 10): its root, the list its item adapter fills,
 * the header whose container is enabled or disabled, the toggle row (switch and the row around it)
 * and the drawer that opens and closes. Handed in; nothing in the tree inflates one.
 */
interface PanelBinding {
    val root: View
    val list: RecyclerView
    val header: Header
    val toggleRow: ToggleRow
    val drawer: Drawer

    interface Header {
        val container: View
    }

    interface ToggleRow {
        val switchView: View
        val rowLayout: View
    }

    /** A panel that opens and closes, animated or not. */
    interface Drawer {
        fun expand(animate: Boolean)

        fun collapse(animate: Boolean)
    }
}
