package unnamed

import android.content.Context
import android.provider.Settings

/**
 * The Echo client's install state (EchoTracker builds it first): whether this is the first run of
 * the library on the device (no stored version and no older "cSPrefs" data), the context and the
 * preference store it reads, and the device's hardware ID that load() reads.
 *
 * EchoIdentityState takes it as its client settings: store is the preference store, hashedId the
 * hardware ID it compares with the stored one, and isEnabled tells a first install (reason 1,
 * "first_install") from an upgrade (reason 2, "echo_upgrade") when no device ID is stored yet.
 */
class EchoVersionState(firstRun: Boolean, @JvmField val kind: Byte) {
    @JvmField
    var firstRun: Boolean = firstRun

    @JvmField
    var context: Any? = null

    @JvmField
    var tagStore: Any? = null

    /** The hardware ID, read by load(). */
    var hashedId: String? = null
        private set

    val store: Any?
        get() = tagStore

    val isEnabled: Boolean
        get() = firstRun

    /**
     * Reads the hardware ID. How the library derives it is not shown; the device's Android ID is the
     * plainest ID that stays the same across installs of the app on one device.
     */
    fun load() {
        val resolver = (context as Context).contentResolver
        hashedId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Readies the state before the Comscore delegate is made from it (ComponentHub.createDelegates):
     * the hardware ID is read once, if not read yet.
     */
    fun prepare() {
        if (hashedId == null) {
            load()
        }
    }
}
