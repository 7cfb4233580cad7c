package uk.co.quarator.sport.imageviewer

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lets the viewer's content draw behind the system bars, where the display setting asks for it. */
object DisplayConfigurator {
    fun configure(activity: Activity, enabled: Boolean) {
        if (enabled) WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
