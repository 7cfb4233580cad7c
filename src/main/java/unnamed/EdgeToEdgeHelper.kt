package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Lays a screen out edge to edge, behind the system bars, when the screen's setting says so. */
object EdgeToEdgeHelper {
    @JvmStatic
    fun apply(activity: ComponentActivity, enabled: Boolean) {
        if (enabled) {
            activity.enableEdgeToEdge()
        }
    }
}
