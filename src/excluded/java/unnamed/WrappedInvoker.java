/*
 * Restarts one of two composable render calls, using the arguments captured at construction.
 * invoke takes a Composer and an ignored int. Variant 0 calls ResourceLoaderCompat.render with two
 * functions and a Modifier. Variant 1 calls Logger3.render with ContentState, ContentModel and a
 * Function0. Both pass the default mask and changedFlags with bit 0 set through Compose's
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedInvoker implements Function2 {
    /**
     * This byte copy drops bits above the lowest eight, so invoke reads changedFlags instead.
     */
    public final byte $$changed;
    /**
     * Keeps the full int flags; for example, 0x106 survives here but becomes 6 in the byte field.
     */
    private final int changedFlags;
    public final byte $$default;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte variant;

    public WrappedInvoker(Function1 function1, Modifier modifier2, Function1 function12, int changed, int defaults) {
        this.variant = 0;
        this.first = function1;
        this.second = modifier2;
        this.third = function12;
        this.$$changed = (byte) changed;
        this.changedFlags = changed;
        this.$$default = (byte) defaults;
    }

    public WrappedInvoker(ContentState contentState, ContentModel contentModel, Function0 function0, int changed, int defaults) {
        this.variant = 1;
        this.first = contentState;
        this.second = contentModel;
        this.third = function0;
        this.$$changed = (byte) changed;
        this.changedFlags = changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The constructor that was used fixes the variant, which determines how first, second and
        // third are cast.
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR with 1 sets bit 0; for example, changed 6 becomes 7 before updateChangedFlags
                // adjusts it.
                ResourceLoaderCompat.render(function1, modifier2, function12, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.$$default);
                return Unit.INSTANCE;
            // Any variant other than 0 runs this path.
            default:
                ContentState contentState = (ContentState) this.first;
                ContentModel contentModel = (ContentModel) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Logger3.render(contentState, contentModel, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
