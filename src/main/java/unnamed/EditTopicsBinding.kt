package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.errorscreen.ErrorView

/**
 * The views of the edit-topics screen, looked up by EditTopicsFragment. The coordinator root also
 * hosts the snackbars; the one results list is read as [recyclerView] and as [topicsList].
 */
class EditTopicsBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val tabsContainer: ConstraintLayout,
    @JvmField val snackbarContainer: CoordinatorLayout,
    @JvmField val errorView: ErrorView,
    @JvmField val emptyView: TextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val searchView: SearchView,
    @JvmField val topicsTabs: TabsBinding,
) {
    @JvmField
    val topicsList: RecyclerView = recyclerView

    /** The same results list, as the search listener scrolls it back to the top. */
    @JvmField
    val list: RecyclerView = recyclerView
}
