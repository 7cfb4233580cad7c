package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.text.StringsKt;
import uk.co.quarator.android.sport.connectivity.ConnectivityChecker;
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking;

/**
 * Tracks the current page path, loads it through the navigator and reports shareable-page changes
 * to onChange.
 */
public final class PageViewTracker extends ViewModel {
    public final KeyNormalizer keyNormalizer;
    public final HomepageController homepageController;
    public final AppServiceHelper appServiceHelper;
    public final AppServiceHub appServiceHub;
    public final PlaybackServiceRouter playbackRouter;
    public final ListenerRegistry helper;
    public final PageTrackerService tracker;
    public final ConnectivityChecker provider;
    public final TelemetrySender telemetry;
    public final ResponseHolder responseHolder;
    public final ClockSource clock;
    public final PlayerInfo playerInfo;
    public final NotificationBuilderHelper notifications;

    public boolean trackingEnabled;
    public ActionRef analytics;
    public ActionDispatcher4 onChange;
    public String path;
    public ShareablePage shareablePage;
    public TaggedWrapper navigator;
    public final ActionDispatcher4 pageChangeListener;
    /** The web page screen's page stack and URL rewriting (BrowserChromeClient reads them); the creator sets config. */
    public WebNavigation navigation = new WebNavigation();
    public WebPageConfig config;
    /**
     * What WebViewController reads: the page's settings (htmlHandler: its config's flags hold the
     * "Ignore SSL Issues In Debug" toggle; the creator sets it, not shown), the kept web view and
     * saved page states (dataSource: a view model's store outlives the page's views), and the
     * listener set with the page change listener (observers.add(updates) is what register() does).
     */
    public CookieManagerWrapper htmlHandler;
    public final WebViewStore dataSource = new WebViewStore();
    public final java.util.Set<Object> observers = ListenerRegistry.listeners;
    public final ActionDispatcher4 updates;

    public PageViewTracker(KeyNormalizer keyNormalizer, HomepageController homepageController, AppServiceHelper appServiceHelper, AppServiceHub appServiceHub, PlaybackServiceRouter playbackRouter, ListenerRegistry helper, PageTrackerService tracker, ConnectivityChecker provider, TelemetrySender telemetry, ResponseHolder responseHolder, ClockSource clock, PlayerInfo playerInfo, NotificationBuilderHelper notifications) {
        this.keyNormalizer = keyNormalizer;
        this.homepageController = homepageController;
        this.appServiceHelper = appServiceHelper;
        this.appServiceHub = appServiceHub;
        this.playbackRouter = playbackRouter;
        this.helper = helper;
        this.tracker = tracker;
        this.provider = provider;
        this.telemetry = telemetry;
        this.responseHolder = responseHolder;
        this.clock = clock;
        this.playerInfo = playerInfo;
        this.notifications = notifications;
        // Created once here so that register() always adds the same listener instance.
        this.pageChangeListener = new ActionDispatcher4(this, (byte) 9);
        this.updates = this.pageChangeListener;
    }

    public final void register() {
        this.helper.registerListener(this.pageChangeListener);
    }

    @Override
    protected void onCleared() {
        this.observers.remove(this.pageChangeListener);
        super.onCleared();
    }

    public final void trackPageView() {
        String path = this.path;
        // A null path makes trackPageView do nothing at all.
        if (path != null) {
            // Paths that StringsKt.E matches against "/live/" also emit a live_page_view event.
            if (StringsKt.contains(path, "/live/", false)) {
                ((PushTracking) this.playerInfo.runtime).trackEvent("live_page_view");
            }
            // With connectivity the page loads with the current clock value; without it the
            // navigator shows a load error. Both steps are skipped when navigator is null.
            boolean available = this.provider.isConnected();
            TaggedWrapper taggedWrapper = this.navigator;
            if (available) {
                if (taggedWrapper != null) {
                    taggedWrapper.loadUrlWithParams(path, this.clock.current());
                }
            } else if (taggedWrapper != null) {
                ((WebViewController) taggedWrapper.getValue()).showLoadError(false);
            }
        }
    }

    public final void setPath(String str) {
        ShareablePage shareablePage;
        // The raw path, including any ".app" suffix, is stored. Only the shareable page is built
        // from the trimmed form.
        this.path = str;
        if (str != null) {
            if (StringsKt.endsWith(str, ".app", false)) {
                // Cuts the last four characters, so "/news.app" becomes "/news".
                str = str.substring(0, str.length() - ".app".length());
            }
            shareablePage = new ShareablePage(str);
        } else {
            shareablePage = null;
        }
        this.shareablePage = shareablePage;
        ActionDispatcher4 onChange = this.onChange;
        if (onChange != null) {
            // The listener also receives null when the path is cleared.
            onChange.invoke(shareablePage);
        }
    }

    /**
     * The web page's chrome client reports each new URL of the page (BrowserChromeClient): it
     * becomes the page's path, so the shareable page and its listener follow the page shown.
     */
    public final void onUrlChanged(String url) {
        setPath(url);
    }
}
