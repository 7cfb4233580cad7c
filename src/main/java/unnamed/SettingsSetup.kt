package unnamed

import android.net.Uri
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The notification settings screen's wiring (NotificationPreferencesFragment's InjectionRequest, kind 27, handed to the
 * application once its view exists), as the first commit's LambdaDispatcher3 kind 27 (out of the build) does it: the
 * screen's view model, and its presenter (NotificationSettingsPresenter, here ControllerRef) over the tone preference,
 * the view model and the fragment's five functions, stored on the fragment, which then hands it each preference change
 * and click. The view model's settings are the default preferences the screen writes; its trackers send to the app's
 * analytics sender. Other requests, and any before the core graph exists, are left as they were.
 */
object SettingsSetup {
    fun inject(app: SportApplicationImpl, request: InjectionRequest) {
        if (request.kind.toInt() != 27 || !app.coreInitialized) return
        val fragment = request.fragment as NotificationPreferencesFragment
        if (!fragment.isAdded || fragment.view == null) return
        // The app's URL preferences (the default preferences), which a start page change marks as chosen.
        if (v99.a == null) v99.a = v99.Preferences(sq(PreferenceManager.getDefaultSharedPreferences(app)))
        val factory = viewModelFactory { initializer { notificationViewModel(app) } }
        val model = ViewModelProvider(fragment, factory)[NotificationViewModel::class.java]
        val tone = PreferenceHolder().apply { preference = fragment.findPreference("notificationTone") }
        val type = NotificationPreferencesFragment::class.java
        fragment.controller = ControllerRef(
            tone, model, { message: String -> fragment.displayMuteSnackBar(message) }, { uri: Uri? -> fragment.getRingtoneTitle(uri) },
            nv5(0, fragment, type, "openNotificationSettings", "openNotificationSettings()V", 0, 25),
            nv5(0, fragment, type, "openAccessibilitySettings", "openAccessibilitySettings()V", 0, 26),
            { uri: Any? -> fragment.openNotificationToneChooser(uri as Uri) },
        ).also { it.e() }
    }

    private fun notificationViewModel(app: SportApplicationImpl): NotificationViewModel {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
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
        val analytics = object : pf3 {
            override val a: pf3.Agent get() = throw UnsupportedOperationException("no Echo agent on the settings screen")
            override fun b(enabled: Boolean) {
                AnalyticsProvider.get()?.let { AnalyticsProvider.core().setTrackingEnabled(enabled) }
            }
        }
        return NotificationViewModel(
            muteReports, NotificationToneStore(TonePreferences(preferences), StartPageSetting(preferences)),
            TrackingConsent(analytics), SettingsTracking(tracker), ConsentLinks(null), app.resources,
        )
    }
}
