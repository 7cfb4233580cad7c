/*
 * Sets a view's pointer to an Android system icon. A NodeScope supplies its own icon type, and any
 * other value uses the fixed type 1000. The icon is assigned only when it differs from the current
 * one.
 */
package unnamed

import android.view.PointerIcon
import android.view.View

/**
 * Helper class to update the [view]'s pointer icon according to [pointerIcon].
 */
internal object PointerIconUpdater {
    fun updatePointerIcon(view: View, pointerIcon: Defaults) {
        val context = view.context
        val newAndroidPointerIcon =
            when (pointerIcon) {
                is NodeScope -> PointerIcon.getSystemIcon(context, pointerIcon.type)
                else -> PointerIcon.getSystemIcon(context, 1000)
            }

        if (view.pointerIcon != newAndroidPointerIcon) {
            view.pointerIcon = newAndroidPointerIcon
        }
    }
}
