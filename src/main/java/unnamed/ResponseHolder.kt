package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebSettings
import uk.co.quarator.smpan.SMPFacade
import uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewConfig
import uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewMessage

/**
 * A merged class the tree never shows: three slots whose meaning is the role's.
 * - The audio decoder options (AdSdkManager): primary the Context, secondary the disk cache,
 *   tertiary the MP3 options; getUserAgent() reads the device's web user agent from that Context.
 * - The What's New store (WhatsNewTracker.viewModel): primary the analytics holder (a TaggedHolder
 *   whose target is the AnalyticsSender), secondary a supplier of the remote WhatsNewConfig,
 *   tertiary the SharedPreferences that remember which message was shown (by its uniqueId; the
 *   stored key is not shown in the tree). The message is the config's while it is enabled.
 * - The phone-state receiver's listeners on the player (ReceiverUnregistrar's callbacks): primary the
 *   PhoneStateListener, secondary the ended listener that unregisters the receiver.
 */
class ResponseHolder {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    constructor(context: Context, diskCache: Any?, options: Any?) {
        primary = context
        secondary = diskCache
        tertiary = options
    }

    constructor(analytics: Any?, config: Function0<WhatsNewConfig?>, prefs: SharedPreferences) {
        primary = analytics
        secondary = config
        tertiary = prefs
    }

    constructor(phoneState: PhoneStateListener) {
        primary = phoneState
    }

    /** The receiver is unregistered: its ended listener leaves [player], and the next play registers it again. */
    fun removeListeners(player: SMPFacade) {
        player.removeEndedListener(secondary as ImageTarget.Ended)
        (primary as PhoneStateListener).registration = null
    }

    fun getUserAgent(): String = WebSettings.getDefaultUserAgent(primary as Context)

    @Suppress("UNCHECKED_CAST")
    fun getWhatsNewMessage(): WhatsNewMessage? {
        val config = (secondary as Function0<WhatsNewConfig?>).invoke() ?: return null
        // The message stays readable after it is marked shown: WhatsNewTracker marks it first and
        // then reads it for the dismissal event.
        return if (config.enabled) config.availableMessage else null
    }

    /**
     * The remote config enables What's New with a message other than the one last shown (a new
     * version's message): the overlay is due.
     */
    fun isWhatsNewPending(): Boolean {
        val message = getWhatsNewMessage() ?: return false
        return (tertiary as SharedPreferences).getString(SHOWN_KEY, null) != message.uniqueId
    }

    /** Remembers the current message as shown, so it is not offered again. */
    @Suppress("UNCHECKED_CAST")
    fun markWhatsNewShown() {
        val message = (secondary as Function0<WhatsNewConfig?>).invoke()?.availableMessage ?: return
        (tertiary as SharedPreferences).edit().putString(SHOWN_KEY, message.uniqueId).apply()
    }

    private companion object {
        // not shown in the tree: the plainest key that works
        const val SHOWN_KEY = "whats_new_shown_id"
    }
}
