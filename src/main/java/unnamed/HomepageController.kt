package unnamed

/**
 * A merged class the tree never shows: callers read its two slots untyped and cast
 * them to what their own role stored, and call the members below.
 * - The content root's coordinator (MenuController.coordinator): primary is the
 *   ContentLayoutHelper, secondary the fragment's Resources (what ScreenSetupAction builds it with).
 * - The notification settings actions (NotificationActions): secondary is the PlayServicesViewModel;
 *   refresh() reloads the screen through primary.
 * - The URL resolver (NavigationViewModel.scope, ContentRootViewModel.resolver): routeFor / resolve
 *   turn a URL into its route through primary, the resolver it was built with.
 * - The navigator (HomepageViewModel.navigator, ContentPresenter.router): open sends the route of
 *   a link's URL to every route observer (ActionDispatcher3), as NavigationViewModel does.
 * The resolver is handed in as a function (RouteResolver, over the remote config's router rules).
 */
open class HomepageController(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) {

    /** The route for a URL, or null when the resolver knows none. */
    @Suppress("UNCHECKED_CAST")
    fun routeFor(url: String): Route? = (primary as Function1<String, Route?>).invoke(url)

    /** The same lookup under the name NotificationActions calls. */
    fun resolve(url: String): Route? = routeFor(url)

    /** Opens a link: its route is dispatched; a URL with no route is dispatched as UNKNOWN. */
    fun open(destination: Link2) {
        ActionDispatcher3.dispatch(routeFor(destination.url) ?: StringTag.UNKNOWN)
    }

    /** The same opening under the name TopicPageViewModel's navigator (WebRouter) calls. */
    fun navigate(destination: Any?) {
        open(destination as Link2)
    }

    /** Opens a page (the article menu's page item): its URL's route is dispatched, as [open] does. */
    fun navigate(page: WebPage) {
        ActionDispatcher3.dispatch(routeFor(page.url) ?: StringTag.UNKNOWN)
    }

    /** Reloads what this controller shows (primary is the reload action). */
    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        (primary as Function0<Any?>).invoke()
    }
}
