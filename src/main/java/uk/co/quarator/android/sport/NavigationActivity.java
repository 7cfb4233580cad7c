package uk.co.quarator.android.sport;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * The base of the oldest screens: each shows the shared action-bar menu (its items hidden until a
 * screen shows its own), counts its page view when it comes to the front, and is left with the
 * home button as with back.
 */
public abstract class NavigationActivity extends AppCompatActivity {
    private static final String TAG = "NavigationActivity";

    /** The page this screen last tracked. */
    private String trackedPage;

    /** The section of the app this screen belongs to. */

    /** Screens that count as a page call trackPage here. */
    public void trackPageView() {
    }

    /** Records the page this screen shows; a page view is also logged as one. */
    public void trackPage(String page, boolean pageView) {
        trackedPage = page;
        if (pageView) {
            Log.d(TAG, "Page view: " + page);
        }
    }

    /** Called by a screen as it finishes, before the activity goes. */
    public void onBeforeFinish() {
        Log.d(TAG, "Leaving page: " + trackedPage);
    }

    /** Shows the title in the action bar, or as the window title when the theme has no action bar. */
    public void setActionBarTitle(int titleRes) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleRes);
        } else {
            setTitle(titleRes);
        }
    }

    /** Shows the header title (the action bar's). */
    public void setHeaderTitle(int titleRes) {
        setActionBarTitle(titleRes);
    }

    /** Shows the header text (the action bar's title). */
    public void setHeaderText(String text) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(text);
        } else {
            setTitle(text);
        }
    }

    /** Screens that belong to a section of the app name it here with selectSection. */
    public void selectCurrentSection() {
    }

    /** Marks the section of the app this screen shows; the older screens keep no section bar. */
    public void selectSection(String section, boolean selected) {
    }

    /** Called by a screen before it leaves, whether by back or by opening another screen. */
    public void prepareExit() {
        onBeforeFinish();
    }

    /** The done button leaves the screen. */
    public void onDoneButtonPressed(View view) {
        prepareExit();
        finish();
    }

    /** Screens that show the network status redraw it here. */
    public void onStatusUpdated(ViewStatus status) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectCurrentSection();
        trackPageView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
