package uk.co.quarator.android.sport;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uk.co.quarator.android.sport.feature.FeatureRegistry;

/**
 * The older screens' base activity. It keeps whether a debug screen is open: opening one and
 * leaving it with back each toggle the flag.
 *
 * <p>The screens' launchers announce an in-app start (prepareActivityStart, prepare, prepareLaunch
 * or ensureInitialized) just before startActivity, as the debug screens do with their toggle. The
 * announcement holds until the started screen is created, so a screen stopped in between knows it
 * is left for another of the app's screens, not for another app.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    private static boolean debugScreenShown;
    private static boolean screenStartPending;

    public static void onDebugScreenToggled() {
        debugScreenShown = !debugScreenShown;
    }

    public static void prepareActivityStart() {
        screenStartPending = true;
    }

    public static void prepare() {
        prepareActivityStart();
    }

    public static void prepareLaunch() {
        prepareActivityStart();
    }

    public static void ensureInitialized() {
        prepareActivityStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The older screens find their features in the registry.
        FeatureRegistry.initialize(getApplicationContext());
        // The announced screen has arrived.
        screenStartPending = false;
    }
}
