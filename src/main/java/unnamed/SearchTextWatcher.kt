package unnamed

import android.text.Editable
import android.text.TextWatcher

/** The search field's watcher (ArticleSearchController kind 1): each change of the typed text goes into the page's input stream. */
class SearchTextWatcher(private val state: CoroutineState) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        state.inputEvents.emit(s?.toString().orEmpty())
    }
}
