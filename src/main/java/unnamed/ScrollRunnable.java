package unnamed;

import android.webkit.WebView;

/** Scrolls the web view back to a vertical position, keeping its horizontal one (kind 2, NestedScrollWebView). */
public final class ScrollRunnable implements Runnable {
    public final WebView webView;
    public final int scrollY;
    public final byte kind;

    public ScrollRunnable(WebView webView, int scrollY, byte kind) {
        this.webView = webView;
        this.scrollY = scrollY;
        this.kind = kind;
    }

    @Override
    public void run() {
        webView.scrollTo(webView.getScrollX(), scrollY);
    }
}
