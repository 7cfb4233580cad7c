/*
 * Holds the composable row content of the native sign-in button: when Compose needs this lambda to
 * run, it draws the sign-in button text, and otherwise it skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button contents in compiled form (RowScope, Composer, changed): SIGN_IN is the native sign-in button's label. */
public final class ButtonContents {
    private ButtonContents() {
    }

    public static final ComposableLambda SIGN_IN =
            ComposableLambdaKt.composableLambdaInstance(-1547302571, false, new Function3<RowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(RowScope scope, Composer composer, Integer changed) {
                    // Runs unless the changed bits under mask 17 equal 16. For example, changed 16
                    // skips, while 0 or 17 runs. Bit 0 is passed on so the composer can still
                    // force a run.
                    if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                        SignInFormParts.signInButtonText(composer, 0);
                    } else {
                        // Skipping keeps the text from the last composition, and the group is
                        // still closed properly.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
}
