package uk.co.quarator.android.sport.childbrowser;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page events of the in-app browser: whitelisted links go back to the opening screen, a page load
 * shows the spinner until it ends, and a failed main page shows the no-network status.
 */
final class ChildBrowserWebViewClient extends WebViewClient {
    private final ChildBrowserActivity activity;

    ChildBrowserWebViewClient(ChildBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String target = request.getUrl().toString();
        if (activity.whitelist != null && activity.whitelist.contains(target)) {
            activity.finishWithUrl(target);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!activity.loading) {
            activity.loading = true;
            activity.showSpinner();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loading = false;
        activity.hideSpinner();
        if (view.getVisibility() != android.view.View.GONE) {
            activity.showWebView();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            activity.loading = false;
            activity.hideSpinner();
            activity.showNoNetworkStatus();
        }
    }
}
