package uk.co.quarator.android.sport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.quarator.android.sport.feature.FeatureRegistry;

/**
 * The older screens' base activity: it sets up the feature registry the screens read.
 *
 * <p>The screens' launchers announce an in-app start (prepareActivityStart, prepare, prepareLaunch
 * or ensureInitialized) just before startActivity, and the debug screens their opening and closing
 * (onDebugScreenToggled). Nothing in this version watches screen changes or debug screens, so the
 * announcements hold nothing.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    public static void onDebugScreenToggled() {
    }

    public static void prepareActivityStart() {
    }

    public static void prepare() {
    }

    public static void prepareLaunch() {
    }

    public static void ensureInitialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The older screens find their features in the registry.
        FeatureRegistry.initialize(getApplicationContext());
    }
}
