package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** What follows the create-profile error message, under the short name ComposableLambda3 kind 8 calls (i: modifier, composer, changed). */
public final class ud9 {
    private ud9() {
    }

    public static void i(Modifier modifier, Composer composer, int changed) {
        CreateProfileScreenCalls.errorEnd(modifier, composer);
    }
}
