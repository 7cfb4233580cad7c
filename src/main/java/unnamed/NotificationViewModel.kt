package unnamed

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager

/**
 * The notification settings screen's view model (LambdaDispatcher3 kind 27 gets it by the
 * fragment's view model factory; NotificationPreferencesFragment reads it under its short name
 * oza). Two shapes stood under this name: DispatchingFunction's ringtone result
 * reads [toneStore]; the fragment reads the fuller set kept here: [d] the mute reporting, [f] the
 * screen's settings (tone, mute length, tracking, start page), [b] the analytics consent holder,
 * [c] the settings tracker, [e] the consent links and [i] the resources for the mute message.
 * AppViewModelFactory's eight constructor arguments (the app's modules) are not matched to these
 * fields: what each of them hands in is not shown.
 */
class NotificationViewModel(
    @JvmField val d: PushMuteReporter,
    @JvmField val f: NotificationToneStore,
    @JvmField val b: TrackingConsent,
    @JvmField val c: SettingsTracking,
    @JvmField val e: ConsentLinks,
    @JvmField val i: Resources,
) : ViewModel() {
    /** The screen's settings under the name the ringtone result reads them by. */
    @JvmField
    val toneStore: NotificationToneStore = f
}

/** The analytics client ([e], an EchoClient) whose tracking the "trackingEnabled" switch turns on and off. */
class TrackingConsent(@JvmField val e: Any?)

/** The tracker ([a]) the settings screen's start page choice and prompt are tracked with. */
class SettingsTracking(@JvmField val a: EventTracker)

/** The consent opener ([i], a ConsentSettingsOpener) the "openGamaConsentLink" preference starts. */
class ConsentLinks(@JvmField val i: Any?)

/**
 * Reports the notification mute changes: [a] when muting is turned on, [b] (with the page) when
 * it is turned off; [tracker] takes the mute duration event. What each report sends is not shown:
 * the app hands it in.
 */
interface PushMuteReporter {
    val tracker: EventTracker

    fun a(page: String?)

    fun b(page: String?)
}

/**
 * The notification settings screen's view model, as the core services build it for the screen's set-up
 * (LambdaDispatcher3 kind 27): its settings are the default preferences the screen writes (also the app's URL
 * preferences, which a start page change marks as chosen), its trackers send to the app's analytics sender, and its
 * consent link opens the ad consent platform's settings (a stand-in, AdConsentSettings).
 */
fun CoreServices.notificationViewModel(): NotificationViewModel {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    if (v99.a == null) v99.a = v99.Preferences(UrlPreferencesStore(preferences))
    val tracker = object : EventTracker {
        override fun track(action: String, name: String, labels: Map<String, *>?, properties: TrackedProperties?) {
            AnalyticsProvider.get()?.let { AnalyticsProvider.core().trackEvent(action, name, (labels.orEmpty() + properties?.values.orEmpty()), null) }
        }
    }
    val muteReports = object : PushMuteReporter {
        override val tracker = tracker
        override fun a(page: String?) = tracker.track("mute", "notification", null, null)
        override fun b(page: String?) = tracker.track("unmute", "notification", page?.let { mapOf("page" to it) }, null)
    }
    val analytics = object : EchoClient {
        override val a: EchoClient.Agent get() = throw UnsupportedOperationException("no Echo agent on the settings screen")
        override fun b(enabled: Boolean) {
            AnalyticsProvider.get()?.let { AnalyticsProvider.core().setTrackingEnabled(enabled) }
        }
    }
    return NotificationViewModel(
        muteReports, NotificationToneStore(TonePreferences(preferences), StartPageSetting(preferences)),
        TrackingConsent(analytics), SettingsTracking(tracker), ConsentLinks(AdConsentSettings), context.resources,
    )
}
