// Library-copy roles of unnamed.NotificationPreferencesFragment, set aside from it; not built.
package unnamed

// copy of androidx.preference PreferenceFragmentCompat.setPreferencesFromResource(xmlRes, rootKey) as NotificationPreferencesFragment inlined it (inflate with the manager's no-commit flag, find the nested root screen, setPreferences, post the bind message)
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
                    n10.l(OutlinedHelpers.concat("Preference object with key ", s, " is not a PreferenceScreen"))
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

// copy of androidx.fragment Fragment.registerForActivityResult(contract, callback) as NotificationPreferencesFragment.onCreate inlined it (registry provider, pre-attach listener queue, launcher over an AtomicReference, the after-created error)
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
