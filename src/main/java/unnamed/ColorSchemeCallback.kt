package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Whether the system bars are drawn dark, for a system bar style (SystemBarStyle's detectDarkMode):
 * kind 5 follows the device's night mode, kind 6 (the light style) never is dark.
 */
class ColorSchemeCallback(private val kind: Byte) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = when (kind.toInt()) {
        6 -> false
        else -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
