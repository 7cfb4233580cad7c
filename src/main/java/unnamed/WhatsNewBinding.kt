package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * Binds the What's New overlay ([view], inside [fragment]) with the app's services, which
 * SportApplicationAware.dispatchAction hands over untyped (null while the core graph does not
 * exist yet): the overlay gets the What's New tracker over the remote config's What's New section
 * and the analytics sender, and a tap on it closes it through the fragment's WhatsNewEvent
 * handler. The holder returned keeps the tracker for the fragment's dismissal; null when the
 * services or the analytics sender are not there yet, so the dismissal goes untracked.
 * The original binding is not shown.
 */
fun Any?.bindWhatsNew(view: View, fragment: Fragment): ValueHolder? {
    val services = this as CoreServices? ?: return null
    val sender = AnalyticsProvider.get()?.client ?: return null
    val store = ResponseHolder(
        TaggedHolder(sender, 0),
        { services.dependencies.remoteConfig.currentConfig().whatsnewConfig },
        PreferenceManager.getDefaultSharedPreferences(services.context),
    )
    val tracker = WhatsNewTracker(store, HomepageController(services.dependencies.appState, null))
    view.setOnClickListener {
        (fragment as MessageHandlerOwner).getMessageHandler().dispatchMessage(WhatsNewEvent)
    }
    return ValueHolder.Simple(tracker)
}
