package uk.co.quarator.android.sport.childbrowser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

/**
 * Page progress and title of the in-app browser: the title bar shows the page's title, or its URL
 * when the title is empty.
 */
final class ChildBrowserChromeClient extends WebChromeClient {
    private final ChildBrowserActivity activity;

    ChildBrowserChromeClient(ChildBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        TextView titleView = (TextView) activity.findViewById(R.id.child_browser_title);
        if (titleView != null && title != null) {
            titleView.setText(title.isEmpty() ? view.getUrl() : title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress >= 100) {
            activity.hideSpinner();
        }
    }
}
