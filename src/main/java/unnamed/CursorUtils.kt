package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Window-inset helpers for the screens' toolbars. */
object CursorUtils {

    /** Pads [view] at the top by the status bar, so a toolbar drawn under it stays readable. */
    @JvmStatic
    fun applyTopSystemWindowInsets(view: View?) {
        view ?: return
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, top + bars.top, v.paddingRight, v.paddingBottom)
            insets
        }
    }
}
