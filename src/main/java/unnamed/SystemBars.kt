package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import uk.co.quarator.android.sport.R

/** The app's status and navigation bar colours. */
object SystemBars {
    /** The status bar in the brand colour with light content, the navigation bar in grey. */
    @JvmStatic
    fun applyDefaultColors(activity: ComponentActivity) {
        val brand = activity.resources.getColor(R.color.brand_events_default, activity.theme)
        val grey = activity.resources.getColor(R.color.fixed_ambient_grey_true, activity.theme)
        activity.enableEdgeToEdge(SystemBarStyle.light(brand, brand), SystemBarStyle.auto(grey, grey))
    }
}
