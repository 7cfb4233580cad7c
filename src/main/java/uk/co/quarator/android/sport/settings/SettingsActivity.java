/*
 * Hosts NotificationPreferencesFragment in settings_container. On each resume it passes the
 * settings page name to MiscUtils3.showImagePlaceholder.
 */
package uk.co.quarator.android.sport.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import uk.co.quarator.android.sport.R;

import unnamed.BaseActivity;
import unnamed.CursorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MiscUtils3;
import unnamed.NotificationPreferencesFragment;

public final class SettingsActivity extends BaseActivity {

    /** Read by ActionDispatcher3 before it starts this screen, as for the other screens it starts. */
    public static final int defaultCode = 0;

    /** Opens the settings (the older alert settings screen's cog). */
    public static void start(Context context) {
        // Starts with a plain explicit intent and no extra flags or extras.
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and the transaction is committed with nothing in it.
        if (savedInstanceState == null) {
            transaction.add(R.id.settings_container, new NotificationPreferencesFragment(), null);
        }
        transaction.commit();
        View toolbar = findViewById(R.id.toolbar);
        CursorUtils.applyTopSystemWindowInsets(toolbar);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String name = getString(R.string.page_name_settings);
        // This runs on every resume, including a return from another screen, not just once at
        // creation.
        MiscUtils3.showImagePlaceholder(this, name);
    }
}
