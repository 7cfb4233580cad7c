package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/** Accessibility helpers for plain views. */
object ViewAccessibility {
    /** Names what a click on the view does, as accessibility services announce it ("double tap to ..."). */
    @JvmStatic
    fun setActionLabel(view: View, label: String) {
        ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_CLICK, label, null)
    }
}
