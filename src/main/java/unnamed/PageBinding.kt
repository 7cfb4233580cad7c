package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of the edit-my-sport search page (ArticleSearchController kind 1 wires them up): the
 * query field with its clear icon and back button, the results list with its clear-all button, the
 * page title and the "no results for ..." line. The layout that inflates them is not in the tree.
 */
class PageBinding(
    @JvmField val root: View,
    @JvmField val searchInput: EditText,
    @JvmField val clearIcon: View,
    @JvmField val backButton: View,
    @JvmField val resultsList: RecyclerView,
    @JvmField val clearAllButton: View,
    @JvmField val searchTitle: TextView,
    @JvmField val searchedText: TextView,
)
