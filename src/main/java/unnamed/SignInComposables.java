/*
 * Static Java entry points that hand the sign-in form's error summary, password field and footer
 * to the matching SignInFormParts composables with the same Composer. Each call forwards 0 in
 * place of the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The native sign-in form's error summary, password field and footer in the compiled call form
 * (SharedUtils.signInForm), drawn by SignInFormParts.
 */
public final class SignInComposables {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private SignInComposables() {
    }

    @SuppressWarnings("rawtypes")
    public static void errorSummary(Object errors, Function3 onErrorEvent, Composer composer, int changed) {
        SignInFormParts.errorSummary(errors, onErrorEvent, composer, 0);
    }

    @SuppressWarnings("rawtypes")
    public static void passwordField(String username, String password, Function1 onChange, SignInLayout layout,
            boolean hasError, Function0 onClear, Function2 onSignIn, Modifier modifier, Function1 onToggle,
            Composer composer, int changed) {
        SignInFormParts.passwordField(username, password, onChange, layout, hasError, onClear, onSignIn, modifier, onToggle,
                composer, 0);
    }

    public static void footer(SignInNavigator navigator, SignInViewModel viewModel, Modifier modifier, Composer composer,
            int changed) {
        // Always passes compact as false, so the Register and Help links spread across the row
        // rather than sitting centred.
        SignInFormParts.signInFooter(navigator, viewModel, modifier, false, composer, 0);
    }
}
