package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import uk.co.quarator.android.sport.R

/**
 * Binds the What's New overlay ([view], inside [fragment]) with the app's services, which
 * SportApplicationAware.dispatchAction hands over untyped (null while the core graph does not
 * exist yet): the overlay gets the What's New tracker over the remote config's What's New section
 * and the analytics sender, shows the message's heading, text and button label, and a tap on it
 * or its button closes it through the fragment's WhatsNewEvent handler (the message's image and
 * link are not shown). The holder returned keeps the tracker for the fragment's dismissal; null when the
 * services or the analytics sender are not there yet, so the dismissal goes untracked.
 * The original binding is not shown.
 */
fun Any?.bindWhatsNew(view: View, fragment: Fragment): ValueHolder? {
    val services = this as CoreServices? ?: return null
    val close = View.OnClickListener {
        (fragment as MessageHandlerOwner).getMessageHandler().dispatchMessage(WhatsNewEvent)
    }
    val config = { services.dependencies.remoteConfig.currentConfig().whatsnewConfig }
    val prefs = PreferenceManager.getDefaultSharedPreferences(services.context)
    val message = ResponseHolder(null, config, prefs).getWhatsNewMessage()
    view.findViewById<TextView>(R.id.whats_new_heading)?.text = message?.heading
    view.findViewById<TextView>(R.id.whats_new_text)?.text = message?.message
    view.findViewById<TextView>(R.id.whats_new_button)?.let { it.text = message?.button?.text; it.setOnClickListener(close) }
    view.setOnClickListener(close)
    val sender = AnalyticsProvider.get()?.client ?: return null
    val store = ResponseHolder(TaggedHolder(sender, 0), config, prefs)
    return ValueHolder.Simple(WhatsNewTracker(store, HomepageController(services.dependencies.appState, null)))
}
