package unnamed

import android.content.res.Resources
import androidx.activity.SystemBarStyle

/**
 * A system bar style as the auth toolkit's screens build it: scrims for light and dark mode, the
 * night mode (0 follows [detectDarkMode], 1 always light, 2 always dark), as androidx.activity's
 * SystemBarStyle (its constructor is private; auto, light and dark build the three modes).
 */
fun ColorScheme(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    when (nightMode) {
        1 -> SystemBarStyle.light(lightScrim, darkScrim)
        2 -> SystemBarStyle.dark(darkScrim)
        else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
    }
