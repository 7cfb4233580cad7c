package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows the video error sheet (ErrorPresenter): once the sheet is hidden (its back button hides it,
 * or it is swiped away) the screen it belongs to is closed.
 */
class SheetStateCallback(@JvmField val holder: ErrorSheetHolder) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            var context = bottomSheet.context
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            (context as? Activity)?.finish()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
