/*
 * Fills a bottom navigation bar with one menu item per tab and keeps its selection and visibility
 * in line with the stored current URL. The constructor registers the model's URL listener and
 * installs two callbacks (variants 0 and 1). Each URL sync resolves a route, stores it as the
 * current entry, and then updates the bar.
 */
package unnamed

import android.view.Menu
import android.view.View
import unnamed.UrlSettings.urlPreferences

class BottomNavigationBinder(
        @JvmField val host: BottomNavigationWrapper,
        @JvmField val model: BottomNavModel,
        @JvmField val listener: CaseInvokeFunction
) {

        init {
            // Registration happens first, so the model's URL listener is in the shared pending
            // list before any menu item exists.
            ActionDispatcher3.pendingActions.add(model.urlListener)

            model.navigationCallback = SearchNavigationCallback(
                    this,
                    0
            )
            for (tab in model.tabs.items) {
                val bottomNav = host.bottomNav
                // The tab's item id is used as both the menu id and the sort order.
                val itemView = bottomNav.menu.add(
                        Menu.NONE,
                        tab.itemId,
                        tab.itemId,
                        tab.title
                )
                itemView.setIcon(bottomNav.context.getDrawable(tab.iconRes))
                itemView.setOnMenuItemClickListener(CheckableMenuItemListener(itemView, host, tab))
            }
            host.onChangeListener = SearchNavigationCallback(this, 1)
        }


        fun syncSelectedUrl() {
            val url = urlPreferences.getCurrentUrl()
            // A URL that resolves to no route sets the current entry to null and leaves the
            // selection unchanged.
            val currentEntry = model.resolver.routeFor(url)
            model.currentEntry = currentEntry
            val entryUrl = currentEntry?.url
            if (entryUrl != null) {
                updateSelectedItem(entryUrl)
            }
        }

        fun updateSelectedItem(destUrl: String) {
            val bottomNav = host.bottomNav
            val current = model.currentEntry
            // The bar stays visible unless the current entry's type is one of the hidden route types.
            val showNav = if (current != null) {
                // Membership is checked by the entry's runtime class, not by equality.
                !NavigationViewModel.secondRouteTypes.contains(current::class)
            } else {
                true
            }
            if (showNav) {
                host.hidden = false
                bottomNav.visibility = View.VISIBLE
                if (!host.hidden) {
                    ComposeHelper.restoreBottomNav(bottomNav)
                }
            } else {
                host.hidden = true
                bottomNav.visibility = View.GONE
                ComposeHelper.collapseBottomNav(bottomNav)
            }

            val entry = model.resolver.routeFor(destUrl)
            // A tab matches when its route has the same runtime class as the resolved entry. The
            // first such tab wins.
            val currentItemId = entry?.let { found ->
                model.tabs.items.find { it.route::class.java == found::class.java }?.itemId
            }
            if (currentItemId != null) {
                // getItem looks up by position, so this relies on each tab's item id matching its
                // menu position.
                bottomNav.menu.getItem(currentItemId).isChecked = true
            }
        }
    }
