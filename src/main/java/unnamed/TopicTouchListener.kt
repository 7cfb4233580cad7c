package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touching a row's drag handle starts dragging that row: the adapter's drag callback is given
 * the row's holder on the first touch down.
 */
class TopicTouchListener(
    @JvmField val adapter: ItemAdapter,
    @JvmField val holder: TopicViewHolder,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.callback?.invoke(holder)
        }
        return false
    }
}
