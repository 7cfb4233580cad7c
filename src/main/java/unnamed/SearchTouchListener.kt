package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The search page's touch listener (ArticleSearchController kind 1). Kind 0 is on the search field:
 * a touch there puts the field in focus, so it goes into the page's focus stream. Kind 1 is on the
 * results list: a touch there goes into the page's scroll stream. The touch is never consumed, so
 * the views still handle it.
 */
class SearchTouchListener(private val state: CoroutineState, private val kind: Byte) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind.toInt()) {
            0 -> if (event.action == MotionEvent.ACTION_UP) state.focusEvents.emit(true)
            else -> state.scrollEvents.emit(event.action)
        }
        return false
    }
}
