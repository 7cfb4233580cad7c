/*
 * Shows a URL from the launching intent in an embedded WebView and hands a result back to the
 * caller. onCreate loads the stored URL whitelist, builds and configures the WebView, and installs
 * web and chrome clients that are constructed with this activity. It then starts loading while the
 * view stays invisible. showWebView and showNoNetworkStatus swap between the page and a status
 * panel, and finishWithUrl returns a whitelisted URL. Back presses step through page history only
 * past the entries recorded when loading began; the back and done paths otherwise report
 * RESULT_CANCELED.
 */
package uk.co.quarator.android.sport.childbrowser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import java.io.IOException;

import org.json.JSONException;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.analytics.stats.tracking.TutorialStore;
import uk.co.quarator.android.sport.util.AnalyticsManager;
import uk.co.quarator.android.sport.util.DeviceUtils;
import uk.co.quarator.android.sport.util.ErrorLogger;
import uk.co.quarator.android.sport.util.SharedPrefs;
import uk.co.quarator.android.sport.widget.ProgressSpinner;

@SuppressLint("SetJavaScriptEnabled")
public class ChildBrowserActivity extends BaseActivity
{
    String url;
    /**
     * Built from the JSON whitelist in shared preferences during onCreate. It stays null if
     * loading or parsing throws, because both errors are only logged.
     */
    UrlWhitelist whitelist;
    WebView webView;
    boolean loading;
    /**
     * Size of the back-forward list, read right after the first loadUrl. onBackPressed goes back
     * only while the current index is above it: with 1 recorded, back moves from index 2 to 1, but
     * at index 1 or 0 the activity finishes.
     */
    private int initialHistorySize;
    /**
     * Last title passed to setTitleText. It starts as an empty string rather than null, so the
     * first call with null counts as a change and shows the loading text.
     */
    private String pageTitle = "";

    /*
     * ==================================================================================================
     * View Helpers
     * ==================================================================================================
     */
    // Update the layout if need be
    private void updateStatusLayout(int orientation) {
        // Sizes the two status elements for the orientation. In landscape they sit side by side at
        // min(300, half the screen width); in portrait they stack at min(300, full width). A
        // landscape width of 480 gives 240 each, and 1280 gives 300. Nothing happens when the
        // container is missing from the layout.
        LinearLayout layout = (LinearLayout) findViewById(R.id.status_element_container);

        if (layout != null) {
            int width;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                width = (int) Math.min(300f, DeviceUtils.getScreenWidth(this) / 2f);
                layout.setOrientation(LinearLayout.HORIZONTAL);
            }
            else {
                width = Math.min(300, DeviceUtils.getScreenWidth(this));
                layout.setOrientation(LinearLayout.VERTICAL);
            }
            View element = findViewById(R.id.status_element_a);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) element.getLayoutParams();
            params.width = width;
            element.setLayoutParams(params);

            element = findViewById(R.id.status_element_b);
            params = (LinearLayout.LayoutParams) element.getLayoutParams();
            params.width = width;
            element.setLayoutParams(params);
            layout.forceLayout();
        }
    }

    /**
     * Updates the title bar only when the title differs from the cached one. Null shows the
     * loading string, an empty title shows the fallback URL, and anything else is shown as is.
     */
    private void setTitleText(String title, String urlIfTitleIsBlank) {
        TextView titleView = (TextView) findViewById(R.id.child_browser_title);
        // The selected state is applied on every call, even when the early return below skips the
        // text update.
        titleView.setSelected(true);
        // The reference check covers the case where both are null. Only the title is cached, so a
        // repeated empty title keeps the old fallback URL even if a different one is passed.
        if (title == pageTitle || (title != null && pageTitle != null && pageTitle.equals(title))) return;
        pageTitle = title;         // cache for later comparisons
        if (pageTitle == null)
            titleView.setText(R.string.childbrowser_loading);
        else if(pageTitle.equals(""))
            titleView.setText(urlIfTitleIsBlank);
        else
            titleView.setText(title);
    }

    /*
     * ==================================================================================================
     * Analytics
     * ==================================================================================================
     */
    private void initAnalytics() {
        // Reports the current tutorial state to the analytics manager; this runs only from
        // onCreate.
        final TutorialStore tutorialStore = TutorialStore.getInstance(this);
        AnalyticsManager.getInstance().track(this, tutorialStore.getState());
    }


    /*
     * ==================================================================================================
     * WebView
     * ==================================================================================================
     */
    final void showWebView() {
        findViewById(R.id.status_view).setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    private void destroyWebView() {
        if (webView == null) return;
        // Detaches the view from its container before stopping and destroying it. The null guard
        // covers the case where onCreate never reached the WebView creation.
        synchronized(webView) {
            FrameLayout container = (FrameLayout) findViewById(R.id.webview_container);
            container.removeAllViews();
            webView.stopLoading();
            webView.destroy();
        }
    }

    protected void finishWithUrl(String givenUrl) {
        // Maps the requested URL through the whitelist and returns it to the caller as an
        // ACTION_VIEW intent with RESULT_OK, then closes.
        String whitelistedUrl = whitelist.resolve(givenUrl);
        setResult(RESULT_OK,
                new Intent(Intent.ACTION_VIEW, Uri.parse(whitelistedUrl)));
        finish();
    }

    protected void showNoNetworkStatus() {
        // The status elements are sized for the current orientation before the panel is shown.
        updateStatusLayout(getResources().getConfiguration().orientation);

        webView.setVisibility(View.GONE);
        findViewById(R.id.status_view).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.status_title)).setText(R.string.status_no_network_title);
        ((TextView) findViewById(R.id.status_message)).setText(R.string.status_no_network_message);

        View button = findViewById(R.id.update_button);
        View retry = findViewById(R.id.retry_button);
        ImageView statusIcon = (ImageView) findViewById(R.id.status_icon);

        // Only the retry button is offered here; the update button shares the panel and is hidden.
        button.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.drawable.status_icon_notification);
    }

    public void reloadPage() {
        // Clears the loading flag and hides the spinner before reloading the current page. Both
        // the refresh and retry buttons end up here.
        loading = false;
        hideSpinner();
        webView.reload();
    }

    /*
     * ==================================================================================================
     * System events
     * ==================================================================================================
     */
    public void showSpinner(){
        ((ProgressSpinner) findViewById(R.id.progress_spinner)).show();
    }

    public void hideSpinner(){
        ((ProgressSpinner) findViewById(R.id.progress_spinner)).hide(0);
    }

    @Override
    public void onBackPressed() {
        if(webView == null)
        {
            setResult(RESULT_CANCELED);
            finish();
        }
        else if (webView.copyBackForwardList().getCurrentIndex() > initialHistorySize && webView.canGoBack())
        {
            // History has grown past the initial load, so the spinner is hidden and the view steps
            // back one page instead of leaving.
            hideSpinner();
            webView.goBack();
        }
        else
        {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        // Resizes the status elements for the new orientation before passing the change up.
        updateStatusLayout(newConfiguration.orientation);
        super.onConfigurationChanged(newConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_browser);
        getHeaderBar().hide();

        try{
            // keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            whitelist =UrlWhitelistParser.parse(SharedPrefs.loadWhitelist(this));
        }
        catch(JSONException e){
            ErrorLogger.log(this, "Unable to parse whitelist", e);
        }
        catch(IOException e){
            ErrorLogger.log(this, "Unable to load whitelist", e);
        }

        // The launching intent must carry extras. EXTRA_URL is the page to load and EXTRA_TITLE
        // becomes the activity title, while the title bar starts on the loading text because null
        // is passed.
        Bundle extras = getIntent().getExtras();
        url = extras.getString("EXTRA_URL");
        loading = false;
        setTitle(extras.getString("EXTRA_TITLE"));
        setTitleText(null, url);
        webView = new WebView(this);
        webView.cancelLongPress();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ChildBrowserWebViewClient(this));
        webView.setWebChromeClient(new ChildBrowserChromeClient(this));
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout container = (FrameLayout) findViewById(R.id.webview_container);
        container.addView(webView, layout);
        // showWebView hides the status panel. The WebView is then made invisible rather than gone,
        // so it keeps its place in the layout while the first page loads.
        showWebView();
        hideSpinner();
        webView.setVisibility(View.INVISIBLE);
        // History is cleared before the first load, so the size read after loadUrl counts only
        // entries from this screen.
        webView.clearHistory();
        initAnalytics();
        webView.loadUrl(url);
        initialHistorySize = webView.copyBackForwardList().getSize();
    }

    @Override
    protected void onDestroy() {
        destroyWebView();
        super.onDestroy();
    }

    /**
     * Done leaves without a URL and reports RESULT_CANCELED, like a back press at the start page.
     */
    public void onDoneButtonPressed(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onRefreshButtonPressed(View view) {
        reloadPage();
    }

    public void retryButtonPressed(View view) {
        reloadPage();
    }
}
