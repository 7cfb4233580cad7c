package unnamed

import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * The side menu's tracker (SwitchFunction kind 23 sends the menu's open event through
 * [tracker]'s client): the analytics facade of the app's sender.
 */
class MenuTracker(@JvmField val tracker: Analytics)

/**
 * The menu fragment's tracker: the app's analytics (AnalyticsProvider), or null while the app has
 * not set its sender (the open event is then not tracked).
 */
val MenuFragment.menuTracker: MenuTracker?
    get() = AnalyticsProvider.get()?.let { MenuTracker(it) }
