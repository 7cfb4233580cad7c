/*
 * Bridges Java callers to the create-profile composables: each static method forwards its
 * arguments unchanged, casting wildcard-typed lambdas to the function types the composables
 * declare and passing 0 as the changed flags, so Compose treats every argument as unknown and
 * compares it itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Calls the create-profile screens (CreateProfileScreens.kt) with the composer in hand, for xyd.b, gqd.c and ComposableLambda3 kind 8. */
public final class CreateProfileScreenCalls {
    private CreateProfileScreenCalls() {
    }

    @SuppressWarnings("unchecked")
    public static void form(CreateProfileState state, Function3<?, ?, ?, ?> onCreate, Function0<?> onViewEvent,
            Function0<?> onClearError, Function0<?> onTermsOfUse, Modifier modifier, Composer composer) {
        // These unchecked casts only change erased generic types, so they cannot fail here; the
        // form later invokes onCreate with the name and two nulls.
        CreateProfileScreensKt.createProfileForm(state, (Function3<Object, Object, Object, Object>) onCreate,
                (Function0<Unit>) onViewEvent, (Function0<Unit>) onClearError, (Function0<Unit>) onTermsOfUse,
                modifier, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void confirmation(Modifier modifier, String displayName, Function0<?> onClose, Composer composer) {
        CreateProfileScreensKt.createProfileConfirmation(modifier, displayName, (Function0<Unit>) onClose, composer, 0);
    }

    public static void errorEnd(Modifier modifier, Composer composer) {
        CreateProfileScreensKt.createProfileErrorEnd(modifier, composer, 0);
    }
}
