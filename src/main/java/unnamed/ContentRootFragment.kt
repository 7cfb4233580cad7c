package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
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

    lateinit var menuFragment: MenuFragment

    /**
     * What the content root's set-up (ScreenSetupAction kind 0) reads and keeps here: the message
     * bus its handlers register on, the state of the top level it hands the controller and
     * navigator, the back callback it registers and the controller it builds.
     */
    val messageRegistry: MessageHandlerMap
        get() = messageBus

    var topLevelState: Any? = null

    var backRegistration: OnBackPressedCallback? = null

    var controller: Any? = null

    /** The last link this screen was asked to open. */
    var requestedUrl: String? = null
        private set

    init {
        messageBus.onMessage<IntentReceivedMessage> { handleIntent(it.intent) }
        // A page's item (a search result the All Sport page hands up) opens its link.
        messageBus.onMessage<ItemRoute> { openUrl(it.id) }
    }

    override fun getMessageHandler(): MessageHandlerMap = messageBus

    /**
     * The content root's set-up runs with the app's services (ScreenSetupAction kind 0: the drawer,
     * the bottom bar, the controller, the start page; it dispatches the navigation's own set-up,
     * LambdaAdapter2 kind 15, in turn). Its navigator is the navigation view model of this
     * fragment's store, made by the services, so kind 15 finds the same one there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The set-up's drawer toggle works through the activity's action bar: the toolbar is that bar,
        // its navigation button the toggle's (the toggle takes the bar's home item).
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                menuFragment.drawerToggle?.onOptionsItemSelected(menuItem) == true
        }, viewLifecycleOwner)
        val application = context?.applicationContext as? SportApplicationAware ?: return
        application.dispatchAction { services: Any? ->
            val navigator = ViewModelProvider(this, services as ViewModelProvider.Factory)[NavigationViewModel::class.java]
            ScreenSetupAction(this, this, view, navigator, 0.toByte()).invoke(services)
        }
        menuFragment.destinations = MenuDestinations { link -> (controller as? MenuController)?.config?.scope?.routeFor(link) }
        // The set-up opens the start link's route; the menu instruction has none: the side menu is this screen's.
        if (savedInstanceState == null && startUrlFrom(requireActivity().intent) == MenuRoute.url) openUrl(MenuRoute.url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        drawerLayout = null
    }

    /** Keeps the drawer the content root's view is, for the side menu's open and close. */
    fun prepareView(view: View) {
        drawerLayout = view as DrawerLayout
    }

    /** The URL a link, shortcut, launch URL or alert in [intent] asks to open, or null. */
    fun startUrlFrom(intent: Intent): String? {
        val context = context ?: return null
        return when (val handled = IntentLinkHandler(0).resolve(context, intent) ?: IntentLinkHandler(1).resolve(context, intent)
            ?: AnalyticsProvider.get()?.let(::PushNotificationFactory)?.resolve(context, intent)) {
            is DeepLinkIntent -> handled.url
            is ShortcutIntent -> handled.url
            is LaunchUrlIntent -> handled.url
            is InternalLinkIntent -> handled.url
            is NotificationVideoHandledIntent -> handled.url
            is NotificationTextHandledIntent -> handled.url
            is NotificationImageHandledIntent -> handled.url
            else -> null
        }
    }

    /** True when no child page is on the "CHILD" back stack: the top-level page shows. */
    fun isAtRoot(): Boolean = childFragmentManager.backStackEntryCount == 0

    fun rootView(): View? = view

    /** A new page went in: the page's views get the window insets the content root has. */
    fun onContentChanged(view: View?) {
        view?.let(ViewCompat::requestApplyInsets)
    }

    /** Reads [intent] as a link, a shortcut, a launch URL or an alert, and opens what it asks for. */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        startUrlFrom(intent)?.let(::openUrl)
    }

    /** Opens the side menu for the menu instruction; other links go to the content root's navigator. */
    fun openUrl(url: String) {
        requestedUrl = url
        if (url == MenuRoute.url) {
            drawerLayout?.openDrawer(GravityCompat.START)
        } else {
            (controller as? MenuController)?.config?.openUrl(url)
        }
    }
}
