package unnamed

import android.os.Build

/** How the app describes this device to the media selector. */
class DeviceIdentity(val toggles: ToggleProvider) {
    class Defaults(val mediaSet: String)

    fun describe(): String = "android-" + Build.VERSION.SDK_INT + "-" + Build.MODEL

    companion object {
        @JvmField val defaults = Defaults("mobile-phone-main")
    }
}
