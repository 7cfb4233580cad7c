package unnamed

import android.view.View

/** Enables or disables a view (TaggedHolder2 kind 10's header container). */
object ViewToggles {
    @JvmStatic
    fun applyEnabled(view: View) {
        view.isEnabled = true
    }

    @JvmStatic
    fun applyDisabled(view: View) {
        view.isEnabled = false
    }
}
