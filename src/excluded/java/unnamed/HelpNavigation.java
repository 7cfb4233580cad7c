/*
 * Records an analytics screen event and then navigates to a stored url when invoked with no
 * arguments. The mode byte only chooses the screen name that is tracked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpNavigation implements Function0 {
    public final byte mode;
    public final AnalyticsTracker3 analytics;
    public final NavigationHost navigator;
    public final String url;

    public HelpNavigation(AnalyticsTracker3 analyticsTracker3, NavigationHost navigationHost, String str, byte b) {
        this.mode = b;
        this.analytics = analyticsTracker3;
        this.navigator = navigationHost;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Mode 0 tracks "help_screen", and any other mode tracks "help_web_screen". Both then
        // navigate to the same url.
        switch (this.mode) {
            case 0:
                AnalyticsTracker3.trackScreen(this.analytics, "help_screen");
                this.navigator.router.navigate(this.url);
                return unit;
            default:
                AnalyticsTracker3.trackScreen(this.analytics, "help_web_screen");
                this.navigator.router.navigate(this.url);
                return unit;
        }
    }
}
