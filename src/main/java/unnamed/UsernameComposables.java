package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The native sign-in form's username field in the compiled call form (SharedUtils.signInForm), drawn by SignInFormParts. */
public final class UsernameComposables {
    private UsernameComposables() {
    }

    @SuppressWarnings("rawtypes")
    public static void usernameField(String value, Function1 onChange, SignInLayout layout, boolean hasError, Function0 onClear,
            Modifier modifier, Composer composer, int changed) {
        SignInFormParts.usernameField(value, onChange, layout, hasError, onClear, modifier, composer, 0);
    }
}
