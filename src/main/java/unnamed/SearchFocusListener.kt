package unnamed

import android.view.View

/** The search field's focus listener (ArticleSearchController kind 1): each focus change goes into the page's focus stream. */
class SearchFocusListener(private val state: CoroutineState, private val kind: Byte) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only kind 1 is made in the tree (the search field).
        state.focusEvents.emit(hasFocus)
    }
}
