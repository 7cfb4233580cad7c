package unnamed

import androidx.lifecycle.ViewModel

/**
 * The bottom bar's view model (the content root makes it, ScreenSetupAction kind 0): the tabs, the
 * resolver that turns a URL into its route, and the analytics the tab clicks go to.
 *
 * [urlListener] is the model's observer of dispatched routes (ActionDispatcher3 kind 0): the
 * BottomNavigationBinder registers it and sets [navigationCallback], which each dispatched route is
 * handed to so the bar follows the navigation. [lastAction] is the route the bar last selected for,
 * the route of the page shown now, which the binder reads as [currentEntry].
 */
class ContentRootViewModel(
    @JvmField val tabs: NavigationTabs,
    @JvmField val resolver: HomepageController,
    @JvmField val analytics: PairHolder
) : ViewModel() {
    @JvmField
    val urlListener = RouteObserver(this, 0)

    @JvmField
    var navigationCallback: SearchNavigationCallback? = null

    @JvmField
    var lastAction: Route? = null

    /** The bar goes with its screen: its observer leaves the dispatched routes' observers. */
    override fun onCleared() {
        ActionDispatcher3.pendingActions.remove(urlListener)
    }

    /** The same slot as [lastAction]: the bar's selection follows the route it last selected for. */
    var currentEntry: Route?
        get() = lastAction
        set(value) {
            lastAction = value
        }
}

/** The name BottomNavigationBinder gives the bar's model. */
typealias BottomNavModel = ContentRootViewModel
