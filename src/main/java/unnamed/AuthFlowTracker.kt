/*
 * Records analytics for the sign-in and registration journey through ClientSession2.keyStore, and
 * meets many listener and provider interfaces with no-op or fixed results. Each tracking method
 * reads keyStore fresh and skips logging when it is null, so there is no set-up order and no
 * shared state beyond that store. The start, view, select and complete events take their labels
 * and spec identifier from AuthMode: REGISTER picks the registration values and every other mode
 * picks the sign-in ones. The one field, mode, is set by a constructor and read only by toString.
 */
package unnamed

import android.webkit.CookieManager
import java.io.InputStream
import java.util.Collections
import java.util.Locale

open class AuthFlowTracker : PageEventListener, RuleResolver, ProgressObserver, PlayerStateListener,
    PlaybackRateListener, TimeSource, MapSupplier, CookieStore, ScopeProcessor, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
    ExtrasKey, SourceElementMarker {

        fun trackItemSelection(
            flowType: FlowType,
            sequenceId: String,
            itemName: String,
            itemText: String,
            isButton: Boolean = true,
            authMode: AuthMode = AuthMode.SIGN_IN
        ) {
            // A false isButton gives "toggle", and that type also ends the item_label.
            val itemType = if (isButton) "button" else "toggle"
            val analytics = ClientSession2.keyStore
            // item_label lowercases the item name, turns its spaces into hyphens and adds the item
            // type, so "Sign In" as a button gives "sign-in-button". Unlike trackView, group_type
            // here follows authMode rather than being fixed to "list".
            analytics?.logRedacted("viewability", "select", hashMapOf(
                    Pair("group_name", flowType.groupName),
                Pair("group_type", if (authMode == AuthMode.REGISTER) "register" else "sign-in"),
                Pair("event_sequence_id", sequenceId),
                Pair("item_name", itemName),
                Pair("item_type", itemType),
                Pair("item_text", itemText),
                Pair("item_label", listOf(
                        itemName.replace(" ", "-").lowercase(Locale.ROOT),
                        itemType
                    ).joinToString("-")),
                Pair("event_spec_id", if (authMode == AuthMode.REGISTER) "e0b4ea1a-0f5d-4f3f-8516-6abe682adffe" else "30ec9cc3-57f4-448b-b31b-3318e9cfaca0"),
                Pair("event_spec_version", "v1.2.0"),
                Pair("event_entity_name", "item"),
                Pair("event_grouping", "account-journey")
            ))
        }

        fun trackListView(flowType: FlowType, sequenceId: String) {
            // This always passes SIGN_IN, so a list view logs the sign-in spec identifier even
            // inside a registration flow.
            trackView(flowType, sequenceId, AuthMode.SIGN_IN)
        }


    fun trackCompletion(flowType: FlowType, sequenceId: String, authMode: AuthMode) {
        val analytics = ClientSession2.keyStore
        // REGISTER logs "registration" and every other mode logs "signin". The flow's subcategory
        // goes with the sequence id.
        analytics?.logRedacted(
            event = if (authMode == AuthMode.REGISTER) "registration" else "signin",
            action = "complete",
                map = hashMapOf(
                    Pair("event_sequence_id", sequenceId),
                Pair("event_subcategory", flowType.subcategory)
            )
        )
    }

    override fun evaluate(result: ResultWrapper, context: RuleContext): Any {
        return Unit
    }

    override fun setCookie2(url: String, value: String) {
        val cookieManager = CookieManager.getInstance()
        // This writes to the platform's process-wide cookie store, so the value is visible to
        // every WebView in the app.
        cookieManager.setCookie(url, value)
    }

    fun trackEvent(
        category: String,
        action: String
    ) {
        // This uses logEvent, not logRedacted, and sends no parameter map.
        ClientSession2.keyStore?.logEvent(
            event = category,
            action = action
        )
    }

    override fun onPageEvent(event: PageEvent, params: Map<*, *>) {
    }

    override fun onProgressStart(progress: MediaProgress) {
    }

    override fun onProgressPause(progress: MediaProgress) {
    }

    override fun onProgressStop(progress: MediaProgress) {
    }

    override fun onProgressResume(progress: MediaProgress) {
    }

    override fun onMuteChanged(muted: Boolean) {
    }

    fun adjustOffset(offset: Long): Long{
    return offset
    }

    override fun getTimeMillis(): Long{
    // This is wall-clock time, so it can jump when the device clock is changed.
    return System.currentTimeMillis()
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun get(): Map<*, *> {
        // This returns the shared immutable empty map, so callers that try to add entries get an
        // exception.
        return Collections.EMPTY_MAP
    }

    override fun resolve(item: ItemHolder, context: RuleContext): ResultWrapper? {
        return null
    }

    override fun onSpeedChanged(speed: Float) {
    }

    override fun onProgressEnd(progress: MediaProgress) {
    }


    override fun process(
        scope: ProcessorScope
    ): ZoneProvider  {
        // The scope gets this instance, and its result is cast. Any result that is not a
        // ZoneProvider throws ClassCastException.
        return scope.accept(this) as ZoneProvider
    }

    fun trackFlowStart(authMode: AuthMode, sequenceId: String?) {

        val analytics = ClientSession2.keyStore
        // sequenceId may be null and goes into the map unchanged.
        analytics?.logRedacted(event = if (authMode == AuthMode.REGISTER) "registration" else "signin", action = "start", map = hashMapOf(Pair("event_sequence_id", sequenceId)))
    }

    fun trackView(flowType: FlowType, sequenceId: String, authMode: AuthMode) {

        val analytics = ClientSession2.keyStore
        analytics?.logRedacted("viewability", "view", hashMapOf(
                Pair("event_sequence_id", sequenceId),
                Pair("group_name", flowType.groupName),
                Pair("group_type", "list"),
                Pair("event_spec_id", if (authMode == AuthMode.REGISTER) "e0b4ea1a-0f5d-4f3f-8516-6abe682adffe" else "30ec9cc3-57f4-448b-b31b-3318e9cfaca0"),
                Pair("event_spec_version", "v1.2.0")
        ))
    }

    // Selects which of the shared roles this instance describes in toString.
    val mode: Byte

    constructor(preconditions: Preconditions2) {
        // Every instance built from preconditions gets mode 12, whatever the argument holds.
        this.mode = 12
    }

    constructor(mode: Byte) {
        this.mode = mode
    }

    override fun toString(): String {
        // Every mode falls through to the default Any representation.
        return when (mode) {
            else -> super.toString()
        }
    }

    override fun onFullscreenChanged(fullscreen: Boolean) {
    }

    override fun onProgressBufferEnd(progress: MediaProgress) {
    }

    fun trackPageView(flowType: FlowType) {

        // The screen name is the group name plus ".page", so "login" gives "login.page". A fixed
        // library event follows each page view.
        ClientSession2.keyStore?.logScreenView(screenName = "${flowType.groupName}.page")

        trackEvent("library", "auth_toolkit_android-28.0.0")
    }

    /**
     * This returns an empty string for any input.
     */
    override fun decorate(value: String) = ""
}
