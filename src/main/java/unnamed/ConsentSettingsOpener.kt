package unnamed

import android.app.Activity

/** Opens the ad consent (GAMA) settings from an activity; the consent service hands it in. */
fun interface ConsentSettingsOpener {
    fun open(activity: Activity)
}
