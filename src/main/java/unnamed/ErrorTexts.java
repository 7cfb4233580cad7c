package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * A sign-in field's error message in the compiled call form (SharedUtils.signInForm), drawn by
 * SignInFormParts: message, error type, modifier, error code, an unused slot (null at every call),
 * a flag (false at every call) and the error report.
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    @SuppressWarnings("rawtypes")
    public static void fieldError(String message, SignInErrorType type, Modifier modifier, String code, Object icon,
            boolean compact, Function3 onErrorEvent, Composer composer, int changed, int defaults) {
        SignInFormParts.fieldError(message, type, modifier, code, icon, compact, onErrorEvent, composer, 0);
    }
}
