package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows the video error sheet (ErrorPresenter): once the sheet is hidden (its back button hides it,
 * or it is swiped away) it runs the presenter's close callback, which closes the screen it belongs to.
 */
class SheetStateCallback(@JvmField val holder: ErrorSheetHolder) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            (holder.tertiary as? Function0<*>)?.invoke()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
