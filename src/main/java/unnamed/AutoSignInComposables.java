package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The native sign-in form's auto sign-in choice in the compiled call form (SharedUtils.signInForm), drawn by SignInFormParts. */
public final class AutoSignInComposables {
    private AutoSignInComposables() {
    }

    @SuppressWarnings("rawtypes")
    public static void shareToggle(int changed, Composer composer, Function2 onShare, boolean enabled) {
        SignInFormParts.shareToggle(enabled, onShare, composer, 0);
    }
}
