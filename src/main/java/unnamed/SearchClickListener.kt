package unnamed

import android.view.View

/**
 * The search page's click listener (ArticleSearchController kind 1): kind 1 is the clear icon (into
 * the page's clear stream), kind 0 the clear-all button (into the page's remove stream).
 */
class SearchClickListener(private val state: CoroutineState, private val kind: Byte) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind.toInt() == 1) state.clearEvents.emit(Unit) else state.removeEvents.emit(Unit)
    }
}
