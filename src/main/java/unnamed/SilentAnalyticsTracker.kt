// Stand-in base of the Echo delegates whose SDKs are not served here (Comscore, AppsFlyer: see
// ComscoreDelegate and AppsFlyerDelegate): it keeps the enabled and opt-out state the Echo tracker
// sets and sends nothing anywhere; every event call is accepted and dropped.
package unnamed

import java.util.HashMap

/**
 * Subclasses inherit every tracker member, and only the enabled flag changes anything observable,
 * through isEnabledFlag.
 */
abstract class SilentAnalyticsTracker : AnalyticsTracker {
    private var enabled = false
    /**
     * Nothing in this class ever clears the flag, so an opt-out lasts for the life of the
     * instance.
     */
    private var optedOut = false

    override fun start() {}

    /**
     * An opt-out wins over enable. For example, enable, then optOut, then enable leaves the flag
     * false, while enable alone sets it true.
     */
    override fun enable() {
        enabled = !optedOut
    }

    /**
     * The opt-out flag is left untouched, so a later enable turns tracking back on unless the
     * tracker has opted out.
     */
    override fun disable() {
        enabled = false
    }

    override fun isEnabledFlag(): Boolean = enabled

    override fun optOut() {
        optedOut = true
        enabled = false
    }

    /**
     * These members discard their arguments. Null arguments have no effect, and the enabled flag
     * is never consulted, because nothing is sent.
     */
    override fun setDestination(destination: Destination3?) {}
    override fun updateUserIdentity(identity: EchoIdentityState?) {}
    override fun setListener(listener: PositionTimer?) {}
    override fun setAppType(appType: String?) {}
    override fun setSiteLevel(level: Int) {}
    override fun setPageLevel(level: String?) {}
    override fun setScreen(screenName: String?) {}
    override fun sendScreenView(screenName: String?, params: HashMap<String, TypedValue3>?) {}
    override fun sendUserAction(category: String?, action: String?, params: HashMap<String, TypedValue3>?) {}
    override fun sendTrackingParams(params: HashMap<String, TypedValue3>?) {}
    override fun setExtraParams(params: HashMap<String, String>?) {}
    override fun removeParams(keys: MutableSet<String>?) {}
    override fun sendBagCorrelation(correlationId: String?) {}
    override fun clearOfflineCache() {}
    override fun onBackground(params: HashMap<String, String>?) {}
    override fun noop() {}
    override fun startMedia(media: MediaItem?) {}
    override fun resumeMedia(media: MediaItem?, position: Long, stopPosition: Long) {}
    override fun clearMedia() {}
    override fun setMediaName(name: String?) {}
    override fun setMediaCategory(category: String?) {}
    override fun setMediaCategoryValue(category: String?) {}
    override fun updateDuration(duration: Long) {}
    override fun setVolume(volume: Int) {}
    override fun setMuted(muted: Boolean) {}
    override fun sendPlayOrBuffer(position: Long, params: HashMap<String, String>?) {}
    override fun sendPause(position: Long, params: HashMap<String, String>?) {}
    override fun sendStop(position: Long, params: HashMap<String, String>?) {}
    override fun sendSeek(position: Long, params: HashMap<String, String>?) {}
    override fun sendBufferInfo(position: Long, params: HashMap<String, String>?) {}
    override fun sendHeartbeat(name: String?, position: Long, params: HashMap<String, String>?) {}
}
