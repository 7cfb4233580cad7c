package unnamed

import android.view.KeyEvent
import android.widget.TextView

/** The search field's editor action (ArticleSearchController kind 1): the typed text goes into the page's submit stream. */
class SearchEditorActionListener(private val state: CoroutineState) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        state.submitEvents.emit(v.text.toString())
        return true
    }
}
