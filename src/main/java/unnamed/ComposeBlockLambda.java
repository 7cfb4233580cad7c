/*
 * Turns a kind byte and four stored values into a section header when called as a two-argument
 * function. The constructor stores the values, and invoke casts them back and passes them, with
 * the composer from arg1, to UiHelpers3.SectionHeader. The switch has only a default branch, so
 * every kind takes this path, and arg2 is never read.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda
implements Function2 {
    public final Object first;
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The mask parameter is not stored, and the byte goes to kind unchanged.
     */
    public ComposeBlockLambda(Object object, Object object2, Object object3, Object object4, int mask, byte b) {
        this.kind = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // First, second and third must hold strings or null, and fourth must hold a Function0.
            // The header gets a fixed changed mask from updateChangedFlags, not the caller's bits.
            default:
                {
                    String title = (String) first;
                    String message = (String) second;
                    String confirmLabel = (String) third;
                    Function0 onConfirm = (Function0) fourth;
                    Composer composer = (Composer) arg1;
                    UiHelpers3.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, title, message, confirmLabel, onConfirm);
                    return Unit.INSTANCE;
                }
        }
    }
}
