/*
 * Loads an HTML ad into a JavaScript-enabled WebView. loadAd builds the WebView from settings and
 * a bridge delegate taken from services, and stores the success and failure listeners together in
 * pendingCallback. It then loads the HTML with its base URL and posts a delayed runnable for this
 * loader on the main handler.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WebViewAdLoader
{
    public final ClockSource clock;
    public final MultiplexHolder services;
    public final LoaderSettings settings;
    public final Application application;
    public final HtmlContent htmlContent;
    public Dialog dialog;
    public final AtomicBoolean destroyed;
    public boolean dismissed;
    public final AtomicReference pendingCallback;
    public final AtomicReference pendingError;
    public final AtomicReference pendingRequest;
    public JsBridgeWebView webView;
    
    public WebViewAdLoader(final Application application, final LoaderSettings settings, final ClockSource clock, final HtmlContent htmlContent, final MultiplexHolder services) {
        this.destroyed = new AtomicBoolean();
        this.pendingCallback = new AtomicReference();
        this.pendingError = new AtomicReference();
        this.pendingRequest = new AtomicReference();
        this.dismissed = false;
        this.application = application;
        this.settings = settings;
        this.clock = clock;
        this.htmlContent = htmlContent;
        this.services = services;
    }
    
    public final void loadAd(final LoadSuccessListener onSuccess, final LoadFailureListener onFailure) {
        final MultiplexHolder services = this.services;
        // The WebView is configured from the settings provider in services, not from the settings
        // field passed to the constructor.
        final LoaderSettings loaderSettings = (LoaderSettings)((SettingsProvider)services.first).get();
        final Handler handler = MainThread.HANDLER;
        // The handler must be non-null; the same handler goes to the WebView and schedules the
        // delayed runnable.
        Checks.requireNonNull(handler);
        final BridgeDelegate delegate = ((DependencyContainer)services.second).get();
        final JsBridgeWebView jsBridgeWebView = new JsBridgeWebView(loaderSettings, handler, delegate);
        (this.webView = jsBridgeWebView).setBackgroundColor(0);
        jsBridgeWebView.getSettings().setJavaScriptEnabled(true);
        jsBridgeWebView.setWebViewClient(new BridgeWebViewClient(jsBridgeWebView, (byte)0));
        // The listeners are stored before loading starts, so they are in place before the load or
        // the delayed runnable can run.
        this.pendingCallback.set(new CallbackPair(onSuccess, onFailure));
        // Loads the markup as UTF-8 text/html relative to the base URL, with no history URL.
        this.webView.loadDataWithBaseURL(this.htmlContent.baseUrl, this.htmlContent.html, "text/html", "UTF-8", (String)null);
        // Posted unconditionally to run 10000 ms (ten seconds) later; nothing here removes it if
        // loading finishes first.
        handler.postDelayed((Runnable)new DispatchRunnable(this, (byte)11), 10000L);
    }
}
