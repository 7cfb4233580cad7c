package unnamed

import android.content.res.Resources
import android.view.accessibility.AccessibilityManager

/**
 * The followed-topics reorder screen as its presenter sees it: the views, the resources its
 * announcements are read from, the list adapter and drag listeners the presenter installs, and
 * whether an accessibility service is on (changes are then announced and not animated).
 */
class ReorderHost(
    @JvmField val binding: ScreenBinding,
    @JvmField val resources: Resources,
    private val accessibility: AccessibilityManager,
) {
    @JvmField
    var adapter: ItemAdapter? = null

    @JvmField
    var dragListener: Any? = null

    @JvmField
    var itemDragListener: Any? = null

    fun isAccessibilityEnabled(): Boolean = accessibility.isEnabled
}
