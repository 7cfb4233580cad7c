/*
 * Stand-in for the ad consent platform's settings screen (the GAMA ad consent the settings screen's
 * "Advertising choices" opens; no consent SDK is in the tree or served, and ad services are not
 * rebuilt): opening it shows nothing.
 */
package unnamed

import android.app.Activity

/** Opens the ad consent settings from [activity]: there are none here, so nothing opens. */
object AdConsentSettings : ConsentSettingsOpener {
    override fun open(activity: Activity) = Unit
}
