package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** View helpers of the app's fragments. */
object Views {
    /**
     * Keeps [view] clear of the bars at the bottom of the window: its bottom margin becomes the
     * margin it was laid out with plus the bottom of the insets that [insetsOf] picks.
     */
    @JvmStatic
    fun setupWindowInsetsListenerBottomMargin(view: View, insetsOf: (WindowInsetsCompat) -> Insets) {
        val initialMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            val params = target.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = initialMargin + insetsOf(insets).bottom
                target.layoutParams = params
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** Gives [view] the accessibility description [label] carries (ItemAdapter's image labels). */
    @JvmStatic
    fun applyAccessibility(view: View, label: AccessibilityLabel) {
        ViewCompat.setAccessibilityDelegate(view, label)
    }

    /** Gives [view] the accessibility delegate the player's controls make for it (TransportControls). */
    @JvmStatic
    fun attach(view: View, delegate: View.AccessibilityDelegate) {
        view.accessibilityDelegate = delegate
    }
}
