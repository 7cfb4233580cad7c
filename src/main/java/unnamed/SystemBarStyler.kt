package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * Applies the auth toolkit's system bar colours to an activity: edge-to-edge with the given status
 * and navigation bar styles (androidx.activity's enableEdgeToEdge). (WindowStyleApplier, outside
 * the cluster, extends another SystemBarStyler: a copy of androidx.activity's EdgeToEdgeImpl.)
 */
object SystemBarStyler {
    @JvmStatic
    fun apply(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}
