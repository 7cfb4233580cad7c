/*
 * Shows the settings screen from R.xml.settings_preferences and turns preference changes and
 * clicks into work on a controller, whose e must be a NotificationViewModel. A change to tracking
 * switches the analytics privacy feature. Changes to the start page, the mute length or muting
 * update stored settings, record an event and then call back into the controller. Clicks on the
 * link and tone preferences go to functions held by the controller or its view model. The tone
 * picker's launcher is registered in onCreate and used by openNotificationToneChooser, and
 * getRingtoneTitle turns a tone uri into a display title.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.urbanairship.Airship
import com.urbanairship.PrivacyManager.Feature
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * Listens to shared-preference changes only between onStart and onStop, and hands them and preference clicks
 * to controller while one is set.
 */
class NotificationPreferencesFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set from outside the fragment; onStart, onSharedPreferenceChanged and onPreferenceTreeClick
     * do their controller work only while it is non-null.
     */
    @JvmField
    var controller: ControllerRef? = null
    /**
     * Stays null until onCreate registers it, and openNotificationToneChooser does nothing until
     * then.
     */
    var resultLauncher: ActivityResultLauncher<Uri>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The activity result launcher has to be registered before the fragment is created
        val contract = RingtonePickerContract(this)
        // The picker's result is delivered to this DispatchingFunction, which is built around the
        // fragment.
        val callback = DispatchingFunction(this, 14.toByte())
        resultLauncher = registerForActivityResult(contract, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With controller null, onSharedPreferenceChanged returns early and onPreferenceTreeClick skips its dispatch.
        this.controller = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Walks up to the root parent fragment
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        (context?.applicationContext as? InjectingApplication)?.inject(InjectionRequest(this, this, 27.toByte()))
    }

    /**
     * s is the root key: a non-null key inflates only that sub-screen of the XML, and null
     * inflates the whole hierarchy.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, s: String?) {
        setPreferencesFromResource(R.xml.settings_preferences, s)
    }

    override fun onStart() {
        super.onStart()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Runs on every start, after the listener is registered, and is skipped while no
        // controller is set.
        controller?.e()
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart, so changes made while the screen is stopped are
        // never delivered here.
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, str: String?) {
        // On newer Android versions, clearing the preferences reports a null key, and that case is
        // ignored here.
        str ?: return
        val controller1 = controller ?: return
        // Throws ClassCastException if the controller's e is not a NotificationViewModel.
        val databoxEvents = controller1.e as NotificationViewModel
        val pushComplianceManager = databoxEvents.d
        val notificationManagement = databoxEvents.f
        // Any key not listed below is ignored.
        when (str) {
            "trackingEnabled" -> {
                val trackingEnabled = notificationManagement.b()
                val analyticsCoordinator = databoxEvents.b
                // Enabling builds the new feature value from the current features combined with
                // the analytics feature. Disabling disables the analytics feature.
                if (trackingEnabled) {
                    (analyticsCoordinator.e as EchoClient).b(true)
                    val privacyManager = Airship.j().m()
                    val features = arrayOf(Feature.ANALYTICS)
                    val currentFeatures = privacyManager.getEnabledFeatures()
                    val featureList = features.toList()
                    privacyManager.setEnabledFeatures(currentFeatures.combine(Feature.of(featureList)))
                    return
                }
                (analyticsCoordinator.e as EchoClient).b(false)
                // Removes only the analytics feature and leaves any other enabled privacy features
                // as they are.
                Airship.j().m().disable(Feature.ANALYTICS)
            }

            "defaultStartPage" -> {
                val urlPreferences = v99.a
                // A null store makes throwUninitializedPropertyAccessException throw, so a
                // start-page change before that store is set ends in an exception rather than
                // being skipped.
                if (urlPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("urlPreferences")
                    throw NullPointerException()
                }
                val editor = (urlPreferences.e as UrlPreferencesStore).a.edit()
                // Set to true on every start-page change; apply() writes it in the background
                // without blocking.
                editor.putBoolean("customHomePageSet", true)
                editor.apply()
                val startPage = notificationManagement.b.i()
                val tracker = databoxEvents.c.a
                // The event carries the new start page under "result".
                val pairs = arrayOf(Pair("result", startPage))
                EchoClient.e(tracker, "select", "startup_preference", mapOf(*pairs), 8)
                controller1.a()
                return
            }

            "MUTE_LENGTH_HOURS_STRING" -> {
                val muteSettings = notificationManagement.a
                val settingsPreferences = muteSettings.a
                // The hours are stored as a string under MUTE_LENGTH_HOURS_STRING and copied as an
                // int under MUTE_LENGTH_HOURS, so "8" becomes 8; a value that is not a whole
                // number makes toInt throw NumberFormatException.
                val stringValue = settingsPreferences.getString("MUTE_LENGTH_HOURS_STRING", null)
                if (stringValue != null) {
                    val hours = stringValue.toInt()
                    val editor = settingsPreferences.edit()
                    editor.putInt("MUTE_LENGTH_HOURS", hours)
                    // commit() writes synchronously, so the int is stored before the steps below
                    // run.
                    editor.commit()
                    if (muteSettings.c()) {
                        muteSettings.d(muteSettings.a())
                    }
                }
                // Runs even when no string value is stored, so the duration event is sent in both
                // cases.
                val duration = notificationManagement.a.a().toString()
                val properties = pushComplianceManager.tracker.a()
                properties.a("DUR", listOf(duration))
                EchoClient.f(pushComplianceManager.tracker, "mute-duration", "notification", null, properties, 20)
                controller1.d()
                controller1.c()
                return
            }

            "mutingEnabled" -> {
                // The message is shown only while muting is on; getQuantityString picks the plural
                // form from hours and also formats hours into the text, so 1 selects the singular
                // form.
                if (notificationManagement.a.a.getBoolean("mutingEnabled", false)) {
                    val showMessage = controller1.i as Function1<Any?, Any?>
                    val hours = notificationManagement.a.a()
                    val resources = databoxEvents.i
                    showMessage.invoke(resources.getQuantityString(R.plurals.settings_muted_message, hours, hours))
                }

                if (notificationManagement.a.a.getBoolean("mutingEnabled", false)) {
                    val muteSettings = notificationManagement.a
                    muteSettings.d(muteSettings.a())
                    pushComplianceManager.a(null)
                } else {
                    // Turning muting off passes 0 to d and sends "alert-settings" to b, while
                    // turning it on sends null to a.
                    notificationManagement.a.d(0)
                    pushComplianceManager.b("alert-settings")
                }
                controller1.d()
                return
            }
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val controller1 = controller
        if (controller1 != null) {
            val key: String = preference.key
            val activity = requireActivity()
            val databoxEvents = controller1.e as NotificationViewModel
            when (key) {
                "openGamaConsentLink" -> {
                    val agreementController = databoxEvents.e
                    (agreementController.i as ConsentSettingsOpener).open(activity)
                }
                "defaultStartPage" -> {
                    EchoClient.e(databoxEvents.c.a, "click", "startup_preference_prompt", null, 12)
                }
                "accessibilityLink" -> {
                    (controller1.w as NoArgFunctionReference).invoke()
                }
                "notificationTone" -> {
                    // The tone picker receives the current tone uri; when that uri equals the
                    // silent sentinel, the sentinel itself is passed.
                    val tonePicker = controller1.H as Function1<Any?, Any?>
                    val toneSettings = databoxEvents.f.a
                    val uri = toneSettings.b()
                    val silentUri = SilentTone.c
                    tonePicker.invoke(
                        if (uri == silentUri.value as Uri) silentUri.value as Uri else toneSettings.b()
                    )
                }
                "notificationSettingsLink" -> {
                    (controller1.v as NoArgFunctionReference).invoke()
                }
            }
        }
        // Always returns the superclass result, so the cases above run alongside normal preference
        // handling and do not consume the click.
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Finds a display title in this order: the silent sentinel gives "Silent", then the ringtone's
     * own title, and the settings_tone_default string when there is no ringtone or no title.
     */
    fun getRingtoneTitle(uri: Uri?): String {
        if (uri == SilentTone.c.value as Uri) {
            return "Silent"
        }
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val ringtone = RingtoneManager.getRingtone(requireActivity(), uri)
        if (ringtone != null) {
            val title: String? = ringtone.getTitle(context)
            if (title != null) {
                return title
            }
        }
        return requireContext().getString(R.string.settings_tone_default)
    }

    // The screen's functions its presenter is given (LambdaDispatcher3 kind 27 binds them by these names).

    /** The mute message, in a snackbar over the screen. */
    fun displayMuteSnackBar(message: String) {
        // requireView throws if this is called while the fragment has no view.
        com.google.android.material.snackbar.Snackbar.make(requireView(), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
    }

    /** The system's notification settings of the app. */
    fun openNotificationSettings() {
        // Opens this app's own notification page by passing its package name; this settings action
        // exists from Android 8.0 (API 26).
        startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
    }

    /** The system's accessibility settings. */
    fun openAccessibilitySettings() {
        startActivity(android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /** The ringtone picker, with the current tone chosen. */
    fun openNotificationToneChooser(uri: Uri) {
        // Does nothing before onCreate has set the launcher.
        resultLauncher?.launch(uri)
    }
}
