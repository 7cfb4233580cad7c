/*
 * Shows a bundled HTML page inside a web view. onCreate sets the about_screen layout and then
 * calls loadAboutHtml. loadAboutHtml reads the asset through AssetLoader with an HtmlCallback and
 * hands the text to the WebView, which it gets through findCachedView. Launching goes through
 * Companion.start, which calls BaseActivity2.prepareActivityStart before starting an explicit
 * Intent.
 */
package uk.co.quarator.android.sport.MVP.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.co.quarator.android.sport.R;

import java.io.IOException;
import java.util.HashMap;

import uk.co.quarator.android.sport.BaseActivity2;
import uk.co.quarator.android.sport.ViewIds;
import uk.co.quarator.android.sport.assets.AssetLoader;
import uk.co.quarator.android.sport.web.HtmlCallback;

/**
 * Simple activity that displays the about.html file in a web view
 */
public final class AboutActivity extends BaseActivity2 {
    private final String htmlFile;
    /**
     * Raw map from Integer view id to View; it stays null until the first findCachedView call.
     */
    private HashMap views;

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            BaseActivity2.prepareActivityStart();
            context.startActivity(new Intent(context, AboutActivity.class));
        }
    }

    /**
     * Static shortcut that only checks the argument and delegates to Companion.start.
     */
    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Companion.start(context);
    }

    /**
     * Returns the view with the given id, caching the lookup.
     */
    public View findCachedView(int i) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        // A null result from findViewById is stored as well, but because get returns null for it
        // again, a missing id is looked up anew on every call.
        if (view == null) {
            view = findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public AboutActivity() {
        this.htmlFile = "about.html";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before loadAboutHtml, or the web view lookup has nothing to find.
        setContentView(R.layout.about_screen);
        loadAboutHtml();
    }

    /**
     * Loads the about.html file and displays it in the web view
     */
    private void loadAboutHtml() {
        try {
            String htmlText = AssetLoader.load(this, this.htmlFile, new HtmlCallback());
            ((WebView) findCachedView(ViewIds.Id.aboutWebView)).loadData(htmlText, "text/html", "UTF-8");
        } catch (IOException exception) {
            // On IOException the web view stays empty and only a log line records the failure.
            Log.e("AboutActivity", "Unable to load about: " + exception.getMessage());
        }
    }
}
