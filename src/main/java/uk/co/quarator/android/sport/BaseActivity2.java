package uk.co.quarator.android.sport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older screens' base activity. It keeps whether a debug screen is open: opening one and
 * leaving it with back each toggle the flag.
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    private static boolean debugScreenShown;

    public static void onDebugScreenToggled() {
        debugScreenShown = !debugScreenShown;
    }
}
