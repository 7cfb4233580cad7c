package unnamed

import android.content.Context
import android.view.ViewGroup

/**
 * Restyles a fragment's coordinator group for the context it is shown in (CaseInvokeFunction kinds
 * 15 and 16). The original body is not shown: the group takes the context's layout direction and
 * is laid out again.
 */
object ViewGroupStyler {
    @JvmStatic
    fun apply(context: Context, group: ViewGroup) {
        group.layoutDirection = context.resources.configuration.layoutDirection
        group.requestLayout()
    }
}
