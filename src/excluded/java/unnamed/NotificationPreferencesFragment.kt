package unnamed

import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment as qk4
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.urbanairship.Airship
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics

/**
 * Listens to shared-preference changes only between K and J, and hands them and preference clicks
 * to controller while one is set.
 */
class NotificationPreferencesFragment : aw8(), SharedPreferences.OnSharedPreferenceChangeListener {
    var controller: rec? = null
    var resultLauncher: kk4? = null

    override fun A(bundle: Bundle?) {
        super.A(bundle)
        // The activity result launcher has to be registered before the fragment is created
        val contract = kza(this)
        val callback = ifa(this, 14.toByte())
        val registryProvider = sud(this, 22.toByte())
        // Registration is allowed only while d is at most 1. A negative d queues the listener in
        // B0 to run later; otherwise it runs at once.
        if (d <= 1) {
            val reference = AtomicReference<Any?>()
            val listener = jk4(this, registryProvider, reference, contract, callback)
            if (d >= 0) {
                listener.a()
            } else {
                B0.add(listener)
            }
            // The launcher wraps the same reference that was handed to the listener.
            resultLauncher = kk4(reference)
            return
        }
        // Reached when d is above 1; resultLauncher stays unassigned on this path.
        uic.k(
            "Fragment ", this,
            " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
        )
    }

    override fun E() {
        super.E()
        // With controller null, onSharedPreferenceChanged returns early and e0 skips its dispatch.
        this.controller = null
    }

    override fun O(view: View, bundle: Bundle?) {
        super.O(view, bundle)
        // Walks up to the root parent fragment
        var fragment: qk4? = this
        while (fragment != null) {
            fragment = fragment.Y
        }
        (j()?.applicationContext as? gfb)?.a(jv4(this, this, 27.toByte()))
    }

    /**
     * Builds the screen from XML and makes it, or its nested screen keyed s, the root. Without G0
     * it only reports through jv2.h.
     */
    override fun d0(s: String?) {
        val manager = G0
        if (manager != null) {
            val context = U()
            // The flag on the manager is held during inflation. Edits gathered on manager.e are
            // applied once, then the flag is cleared.
            manager.a = true
            val inflater = ew8(context, manager)
            val xml = context.resources.getXml(2132148236)
            val group = try {
                inflater.c(xml)
            } finally {
                xml.close()
            }
            val preferenceScreen = group as PreferenceScreen
            var preference: Preference? = preferenceScreen
            preferenceScreen.p(manager)
            val editor = manager.e as SharedPreferences.Editor?
            editor?.apply()

            manager.a = false

            // Only a nested PreferenceScreen can become the root. A missing key or any other
            // preference type is reported, and the current screen is kept.
            if (s != null) {
                preference = preferenceScreen.D(s)
                if (preference !is PreferenceScreen) {
                    n10.l(dx6.o("Preference object with key ", s, " is not a PreferenceScreen"))
                    return
                }
            }
            val target = preference as PreferenceScreen

            val activeManager = G0
            val currentScreen = activeManager.g as PreferenceScreen?
            if (target !== currentScreen) {
                currentScreen?.s()

                activeManager.g = target
                I0 = true
                // Without J0 only I0 records the change. hasMessages keeps at most one message 1
                // queued.
                if (J0) {
                    val handler = L0
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget()
                    }
                }
            }
            return
        }
        jv2.h("This should be called after super.onCreate.")
    }

    override fun K() {
        h0 = true
        G0.e()?.registerOnSharedPreferenceChangeListener(this)
        controller?.e()
    }

    override fun J() {
        h0 = true
        G0.e()?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, str: String?) {
        // Null keys and a cleared controller are ignored, as is any key not matched below.
        str ?: return
        val controller1 = controller ?: return
        val databoxEvents = controller1.e as oza
        val pushComplianceManager = databoxEvents.d
        val notificationManagement = databoxEvents.f
        when (str) {
            "trackingEnabled" -> {
                val trackingEnabled = notificationManagement.b()
                val analyticsCoordinator = databoxEvents.b
                // Enabling builds the new feature value from the current features combined with
                // ty8.v. Disabling calls the privacy manager's a with ty8.v.
                if (trackingEnabled) {
                    (analyticsCoordinator.e as pf3).b(true)
                    val privacyManager = Airship.j().m()
                    val features = arrayOf(ty8.v)
                    val currentFeatures = privacyManager.b()
                    val featureList = f80.Q(features)
                    privacyManager.f(currentFeatures.b(ty8.c(featureList)))
                    return
                }
                (analyticsCoordinator.e as pf3).b(false)
                Airship.j().m().a(ty8.v)
            }

            "defaultStartPage" -> {
                val urlPreferences = v99.a
                // An unset urlPreferences is reported through Intrinsics.f, then a
                // NullPointerException is thrown.
                if (urlPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("urlPreferences")
                    throw NullPointerException()
                }
                val editor = (urlPreferences.e as sq).a.edit()
                // Any change of start page sets customHomePageSet to true; nothing here clears it.
                editor.putBoolean("customHomePageSet", true)
                editor.apply()
                val startPage = notificationManagement.b.i()
                val tracker = databoxEvents.c.a
                val pairs = arrayOf(Pair("result", startPage))
                pf3.e(tracker, "select", "startup_preference", du6.d(pairs), 8)
                controller1.a()
                return
            }

            "MUTE_LENGTH_HOURS_STRING" -> {
                val muteSettings = notificationManagement.a
                val settingsPreferences = muteSettings.a
                val stringValue = settingsPreferences.getString("MUTE_LENGTH_HOURS_STRING", null)
                if (stringValue != null) {
                    // toInt throws NumberFormatException on a non-numeric string. commit writes
                    // the int synchronously, before d may be called again.
                    val hours = stringValue.toInt()
                    val editor = settingsPreferences.edit()
                    editor.putInt("MUTE_LENGTH_HOURS", hours)
                    editor.commit()
                    if (muteSettings.c()) {
                        muteSettings.d(muteSettings.a())
                    }
                }
                // The duration is tracked and the controller updated even when the string value is
                // null.
                val duration = notificationManagement.a.a().toString()
                val properties = pushComplianceManager.tracker.a()
                properties.a("DUR", ro1.c(duration))
                pf3.f(pushComplianceManager.tracker, "mute-duration", "notification", null, properties, 20)
                controller1.d()
                controller1.c()
                return
            }

            "mutingEnabled" -> {
                if (notificationManagement.a.a.getBoolean("mutingEnabled", false)) {
                    val showMessage = controller1.i as k19
                    val hours = notificationManagement.a.a()
                    val resources = databoxEvents.i
                    // Hours is passed twice: first to pick the plural form, then as the format
                    // argument.
                    showMessage.invoke(resources.getQuantityString(2131820560, hours, hours))
                }

                if (notificationManagement.a.a.getBoolean("mutingEnabled", false)) {
                    val muteSettings = notificationManagement.a
                    muteSettings.d(muteSettings.a())
                    pushComplianceManager.a(null)
                } else {
                    // Turning muting off passes 0 to d.
                    notificationManagement.a.d(0)
                    pushComplianceManager.b("alert-settings")
                }
                controller1.d()
                return
            }
        }
    }

    override fun e0(preference: Preference): Boolean {
        val controller1 = controller
        if (controller1 != null) {
            val key: String = preference.L
            val activity = S()
            val databoxEvents = controller1.e as oza
            when (key) {
                "openGamaConsentLink" -> {
                    val agreementController = databoxEvents.e
                    (agreementController.i as gq4).i(activity)
                }
                "defaultStartPage" -> {
                    pf3.e(databoxEvents.c.a, "click", "startup_preference_prompt", null, 12)
                }
                "accessibilityLink" -> {
                    (controller1.w as nv5).invoke()
                }
                "notificationTone" -> {
                    val tonePicker = controller1.H as k19
                    val toneSettings = databoxEvents.f.a
                    val uri = toneSettings.b()
                    val silentUri = s1d.c
                    tonePicker.invoke(
                        if (uri == silentUri.value as Uri) silentUri.value as Uri else toneSettings.b()
                    )
                }
                "notificationSettingsLink" -> {
                    (controller1.v as nv5).invoke()
                }
            }
        }
        // super.e0 is always called, even when the controller is null or the key is unmatched.
        return super.e0(preference)
    }

    /**
     * The silent marker maps to "Silent". A null ringtone or null title falls back to the string
     * resource.
     */
    fun getRingtoneTitle(uri: Uri?): String {
        if (uri == s1d.c.value as Uri) {
            return "Silent"
        }
        val ringtone = RingtoneManager.getRingtone(S(), uri)
        if (ringtone != null) {
            val title: String? = ringtone.getTitle(j())
            if (title != null) {
                return title
            }
        }
        return m().getString(2131952736)
    }
}
