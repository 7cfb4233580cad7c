/*
 * Handles bottom navigation events for its owner binder in one of two modes chosen by kind. Kind 0
 * receives a Route: a new route is stored as the model's last action and its URL becomes the
 * selected item, while the same route again invokes the owner's listener instead. Any other kind
 * receives a NavigationTab click, dispatches its route and reports the click to analytics.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.nswapps.search.apphelpers.SearchStat;
import uk.co.quarator.nswapps.search.apphelpers.SearchStatEvent;
import uk.co.quarator.nswapps.search.apphelpers.SearchStatGroup;
import uk.co.quarator.nswapps.search.apphelpers.SearchStatItem;

public final class SearchNavigationCallback implements Function1 {
    public final byte kind;
    public final BottomNavigationBinder owner;

    public SearchNavigationCallback(BottomNavigationBinder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Route navigationMenuView = (Route) obj;
                // getClass() acts as a null check here: a null argument throws
                // NullPointerException before the model is touched.
                navigationMenuView.getClass();
                ContentRootViewModel bottomNavigationModel = this.owner.model;
                // Comparing before storing separates a new selection from a repeat. Only a changed
                // route updates the selection, so reselecting never moves it.
                if (!navigationMenuView.equals(bottomNavigationModel.lastAction)) {
                    bottomNavigationModel.lastAction = navigationMenuView;
                    this.owner.updateSelectedItem(navigationMenuView.getUrl());
                } else {
                    this.owner.listener.invoke();
                }
                return Unit.INSTANCE;
            default:
                NavigationTab clickArgument = (NavigationTab) obj;
                clickArgument.getClass();
                Route navigationMenuView2 = clickArgument.route;
                // The route is dispatched before any analytics, so a failure while tracking
                // happens after navigation has been requested.
                ActionDispatcher3.dispatch(navigationMenuView2);
                ContentRootViewModel bottomNavigationModel2 = this.owner.model;
                String str = clickArgument.title;
                int i = clickArgument.itemId;
                boolean z = navigationMenuView2 instanceof SearchAction;
                PairHolder pairHolder = bottomNavigationModel2.analytics;
                String url = navigationMenuView2.getUrl();
                int size = bottomNavigationModel2.tabs.items.size();
                pairHolder.getClass();
                url.getClass();
                AnalyticsSender analyticsSender = pairHolder.left;
                // Two events go out per click: a click event whose result is the tab title, then a
                // viewability event built by adding item fields to the shared footer parameters.
                analyticsSender.trackEvent("click", "select bottom menu item", "sport.page", new java.util.HashMap(java.util.Collections.singletonMap("result", str)));
                // Example: the title "Live Scores" becomes "live-scores", giving an item_name of
                // "select-live-scores". Locale.ROOT keeps the lowercasing the same under any
                // device locale.
                String lowercase = kotlin.text.StringsKt.replace(str, " ", "-", false).toLowerCase(Locale.ROOT);
                lowercase.getClass();
                // item_position is 1-based, so the tab with itemId 0 is reported as "1";
                // group_item_count is the number of tabs in the model.
                analyticsSender.postEvent("viewability", "select", MapsKt.plus(FooterNavigationEvents.FOOTER_EVENT_PARAMS, MapsKt.mapOf(new Pair("item_name", "select-".concat(lowercase)), new Pair("item_text", str), new Pair("item_position", String.valueOf(i + 1)), new Pair("group_item_count", String.valueOf(size)), new Pair("item_link", url))), "sport.page", analyticsSender.defaultTags(), true);
                // Only SearchAction routes send the extra search statistic, which carries the same
                // 1-based position and tab count.
                if (z) {
                    pairHolder.right.track(new SearchStat(null, new SearchStatGroup("global-navigation", "bottom-navigation", Integer.valueOf(size), null, null), new SearchStatItem(Integer.valueOf(i + 1), "search-icon", "tab", "Search", "search-icon", null, null, null, null, null, null), new SearchStatEvent("item", "tap", "internal-search", "before-search", null, "search-viewability", null, null, null, null)), "select", "sport.page");
                }
                return Unit.INSTANCE;
        }
    }
}
