package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * The app's content once it has started: the toolbar and the bottom bar round the content, and the
 * side menu in a drawer. It takes the intents the launcher activity receives (deep links,
 * shortcuts, launch URLs and alerts) from the message bus and reads them with [IntentLinkHandler].
 */
class ContentRootFragment : Fragment(R.layout.content_root), MessageHandlerOwner {

    private val messageBus = MessageHandlerMap(this)

    var drawerLayout: DrawerLayout? = null

    var menuFragment: MenuFragment? = null

    /** The last link this screen was asked to open. */
    var requestedUrl: String? = null
        private set

    init {
        messageBus.onMessage<IntentReceivedMessage> { handleIntent(it.intent) }
    }

    override fun getMessageHandler(): MessageHandlerMap = messageBus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val drawer = ViewCompat.requireViewById<DrawerLayout>(view, R.id.drawer_layout)
        drawerLayout = drawer
        val toolbar = ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar)
        val toggle = ActionBarDrawerToggle(requireActivity(), drawer, toolbar, R.string.menu_open, R.string.menu_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        val menu = childFragmentManager.findFragmentById(R.id.menu_fragment) as MenuFragment
        menuFragment = menu
        menu.onItemSelected = { entry ->
            drawer.closeDrawer(GravityCompat.START)
            entry.url?.let(::openUrl)
        }
        if (savedInstanceState == null) {
            arguments?.getString("ContentRootFragmentStartUrlFromOnboarding")?.let(::openUrl)
            handleIntent(requireActivity().intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        drawerLayout = null
        menuFragment = null
    }

    /** Reads [intent] as a link, a shortcut, a launch URL or an alert, and opens what it asks for. */
    fun handleIntent(intent: Intent?) {
        val context = context ?: return
        intent ?: return
        val handled = IntentLinkHandler(0).resolve(context, intent) ?: IntentLinkHandler(1).resolve(context, intent)
        when (handled) {
            is DeepLinkIntent -> openUrl(handled.url)
            is ShortcutIntent -> openUrl(handled.url)
            is LaunchUrlIntent -> openUrl(handled.url)
            is InternalLinkIntent -> openUrl(handled.url)
            is NotificationVideoHandledIntent -> openUrl(handled.url)
            else -> Unit
        }
    }

    /** Opens the side menu for the menu instruction; other links are kept for the navigation. */
    fun openUrl(url: String) {
        requestedUrl = url
        if (url == MenuRoute.url) {
            drawerLayout?.openDrawer(GravityCompat.START)
        } else {
            DebugLog.log("ContentRootFragment asked to open $url")
        }
    }
}
