package unnamed

import androidx.compose.runtime.Composer

/**
 * The content navigator the menu controller makes for itself (it becomes NavigationViewModel's
 * navigator, which the brief and persistent message handlers hand their destinations to:
 * DispatchFunction12 kinds 19 to 22). A destination opens in the content root through the
 * controller's fragment-request function (DispatchFunction12 kind 17: a top-level page replaces the
 * root, any other page is pushed as a child). The persistent flag is passed on by the message
 * handlers; how the content root would treat it differently is not shown.
 * (Where KeyNormalizer names the Echo label cleaner, kinds 13 and 23, it is ComponentHub.)
 */
class KeyNormalizer(@JvmField val controller: MenuController?) {

    fun navigate(destination: ParcelableValue, persistent: Boolean) {
        controller!!.resources.invoke(destination)
    }

    /**
     * The theme wrapper role (a page provider's t, which the All Sport page content draws in; made with
     * no controller): [content] in the app's theme, following the system's dark mode.
     */
    fun b(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        AppTheme.render(null, ThemeMode.System, content, composer, changed, 1)

    /**
     * A route opens as content, the way the menu wraps a route it has no page for
     * (MenuVisibilityListener: ContentPage(route)); a video route (TopicPageViewModel's video item)
     * opens the player, as the router's `player` route does.
     */
    fun navigate(route: Route) = if (route is VideoRoute) ActionDispatcher3.dispatch(FullscreenVideo(route.vpid))
        else navigate(ContentPage(route), false)

    /**
     * Opens a page (the topic page menu's page item, MenuItemHandler): its URL opens in the app as a
     * route, as HomepageController.navigate(WebPage) opens the article menu's page.
     */
    fun navigate(page: WebPage) = navigate(InAppUrlRoute(page.url))
}
