package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import kotlin.Lazy;
import uk.co.quarator.nswapps.webview.NestedScrollWebView;

/**
 * Controls the behaviour of a {@link WebViewHolder}.
 */
public final class WebViewController {

    public final WebViewHolder host;

    /** The page's web view holder under the name TaggedWrapper's page load reads it (its container of web view and views). */
    public final WebViewHolder getWebViewContainer() {
        return host;
    }
    public final PageViewTracker state;
    public final MessageHandlerMap loader;
    public final ScreenHolder screen;
    public final TaggedHolder2 webViewLoader;
    public final ItemStore audioSession;

    /**
     * The page's share action (ActionDispatcher4 kind 7 runs it when the page's shareable page
     * changes): the page's set-up (ScreenSetupAction kind 2) sets it to rebuild the menu, whose share
     * item shows only for a shareable page.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onAction;

    public WebViewController(WebViewHolder viewHolder,
                            PageViewTracker pageViewTracker,
                            MessageHandlerMap appServiceHub,
                            ScreenHolder screenHolder) {

        RetryPolicy retryPolicy = new RetryPolicy((byte) 25);
        UiConfigOptions cookieConsentStateListener = new UiConfigOptions((byte) 25);

        CookieManagerWrapper htmlHandler = pageViewTracker.htmlHandler;

        host = viewHolder;
        state = pageViewTracker;
        loader = appServiceHub;
        screen = screenHolder;

        webViewLoader = new TaggedHolder2(new ExtractorOutput(
                pageViewTracker.dataSource,
                new SwitchTask(pageViewTracker, (byte) 10)),
                retryPolicy,
                cookieConsentStateListener,
                new ActionRef(0, viewHolder, WebViewHolder.class, "getWebViewForStateSaveAndRetrieve", "getWebViewForStateSaveAndRetrieve()Luk/co/quarator/nswapps/webview/NestedScrollWebView;", 0, (byte) 7),
                new SwitchedFunctionAdapter(1, viewHolder, WebViewHolder.class, "replaceWebView", "replaceWebView(Luk/co/quarator/nswapps/webview/NestedScrollWebView;)V", 0, (byte) 18));

        ActionDispatcher4 onLoadingStateChanged = new ActionDispatcher4(this, (byte) 7);
        ContentBridge onRetryNeeded = new ContentBridge(this);
        ModuleContext onException = new ModuleContext(this, (byte) 2);
        TaggedWrapper onLinkLongPressed = new TaggedWrapper(this, (byte) 28);
        SwitchTask onSwTaggedSample = new SwitchTask(this, (byte) 9);
        SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) viewHolder.container.binding.refreshView;

        pullToRefresh.setOnRefreshListener(new PullToRefreshListener(onSwTaggedSample, (byte) 11));
        pageViewTracker.onChange = onLoadingStateChanged;
        pageViewTracker.navigator = onLinkLongPressed;

        ItemStore itemStore = new ItemStore((ArrayList) ((Lazy) new ValueWriter2(CookieManagerWrapper.isRelease()).webView).getValue(), CookieManagerWrapper.isRelease());
        itemStore.callback = onRetryNeeded;
        SportWebViewClient webViewClientHolder = new SportWebViewClient(onException, itemStore, !CookieManagerWrapper.isRelease() && ((ToggleStore) ((ConfigHolder) htmlHandler.config).flags).isEnabled("Ignore SSL Issues In Debug"));

        viewHolder.client = webViewClientHolder;
        if (!viewHolder.webViewRef.detached) {
            ((NestedScrollWebView) viewHolder.webViewRef.webView).setWebViewClient(webViewClientHolder);
        }
        audioSession = itemStore;

        pageViewTracker.analytics = new ActionRef(0, this, WebViewController.class, "prepareForAudio", "prepareForAudio()V", 0, (byte) 6);

        if (!viewHolder.webViewRef.detached) {
            WebViewSettings.apply(false, (NestedScrollWebView) viewHolder.webViewRef.webView);
        }
        pageViewTracker.observers.add(pageViewTracker.updates);
    }

    /** The names the web page (WebPageFragment) reads the page view model, the holder and the cache under. */
    public final PageViewTracker getViewModel() {
        return state;
    }

    /** The page's web view holder under the name the scroll-to-top (ActionDispatcher4 kind 8) reads it. */
    public final WebViewHolder getPageView() {
        return host;
    }

    public final WebViewHolder getWebViewHolder() {
        return host;
    }

    public final TaggedHolder2 getPageState() {
        return webViewLoader;
    }

    /** The page's views and web view slot, and its screen with the top bar, as ActionRef kind 6 reads them. */
    public final WebViewHolder getContent() {
        return host;
    }

    public final ScreenHolder getChrome() {
        return screen;
    }

    /** The page's web view cache (the set-up reads it under this name). */
    public final TaggedHolder2 getWebViewCache() {
        return webViewLoader;
    }

    public final void showLoadError(boolean isConnected) {

        WebContainer container = host.container;

        ((SwipeRefreshLayout) container.binding.refreshView).setRefreshing(false);

        LinkCategory notificationCategory = isConnected ? LinkCategory.GENERIC : LinkCategory.NO_NETWORK;

        final TaskDispatcher showErrorAction = new TaskDispatcher(this, notificationCategory, (byte) 6);

        View refreshView = (SwipeRefreshLayout) container.binding.refreshView;
        refreshView.postDelayed(new ClearRunnable(showErrorAction, (byte) 23), 200L);
    }

}
