package uk.co.quarator.android.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import uk.co.quarator.android.sport.analytics.ScreenTracker;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.radio.ui.RadioViewActivity;
import uk.co.quarator.android.sport.log.Logger;
import uk.co.quarator.android.sport.status.StatusManager;
import uk.co.quarator.cast.errors.CastError;

/**
 * The base activity of the older screens. Each screen names the options-menu items it shows in
 * configureMenu (by their resource id names); the base applies them whenever the menu is prepared.
 * prepareTransition marks that the next screen change is one the app starts itself; nothing in this
 * version watches the app being left, so there is nothing for it to hold.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final Map<String, Boolean> menuOptions = new LinkedHashMap<>();

    public static void prepareTransition() {
    }

    /** Sets the menu options this screen shows; none by default. */
    public void configureMenu() {
    }

    public void setMenuOption(String name, boolean visible) {
        menuOptions.put(name, visible);
        invalidateOptionsMenu();
    }

    /** The screen's header bar (the support action bar), or null when the theme has none. */
    public ActionBar getHeaderBar() {
        return getSupportActionBar();
    }

    /** Marks the screen change this screen starts next as the app's own. */
    public void prepareToLeave() {
        prepareTransition();
    }

    /** Marks the child screen this screen starts next (the in-app browser) as the app's own. */
    public void prepareChildActivityLaunch() {
        prepareTransition();
    }

    public void setScreenTitle(int titleResource) {
        setTitle(titleResource);
    }

    /** The application status the screen goes by. */
    public StatusManager getStatusManager() {
        return StatusManager.getInstance(this);
    }

    /**
     * Opens the screen of the named feature; of the features, only the radio has a screen of its
     * own. With bringToFront an open radio screen is brought forward instead of opened again.
     */
    public void openFeature(String name, boolean bringToFront) {
        if ("radio".equals(name)) {
            Intent intent = new Intent(this, RadioViewActivity.class);
            if (bringToFront) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            prepareTransition();
            startActivity(intent);
        }
    }

    public void trackScreenView(String pageName, boolean isFirstView) {
        ScreenTracker.trackScreen(this, pageName);
    }

    /** Sets up the content view just set; the base screen has nothing to set up. */
    public void initContentView() {
    }

    /** Redraws what the screen shows; the base screen redraws its menu options. */
    public void refreshViews() {
        invalidateOptionsMenu();
    }

    public void onDoneButtonPressed(View view) {
        finish();
    }

    /** A cast failure the screen does not handle itself is only logged. */
    public void onCastError(int op, CastError err) {
        Logger.d("CastFeature", "cast error " + op + (err != null ? " - " + err.getDescription() : ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The older screens find their features (cast, ...) here, as BaseActivity2's do.
        FeatureRegistry.initialize(getApplicationContext());
        configureMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (Map.Entry<String, Boolean> option : menuOptions.entrySet()) {
            int id = getResources().getIdentifier(option.getKey(), "id", getPackageName());
            MenuItem item = id == 0 ? null : menu.findItem(id);
            if (item != null) {
                item.setVisible(option.getValue());
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
