/*
 * Function2 that re-runs one of two composables with arguments captured at construction: a button
 * or a password field, chosen by the $r8$classId each constructor sets. invoke receives the
 * Composer and an Integer, null-checks the Integer without reading it, and forwards the captured
 * values with recomputed changed flags. The generic fields f$0 to f$4 hold different types per
 * variant, and invoke casts them back in the order its constructor stored them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final byte $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function2 slot;
    public final Modifier modifier;
    public final Object f$4;
    public final int changed;

    /**
     * Button variant: sets $r8$classId to 0 and stores the label lambda, shape, colors, elevation
     * and border in f$0 to f$4.
     */
    public ComposableLambda4(Function0 function0, RestartableComposableLambda restartableComposableLambda, Modifier modifier2, boolean z, Function2 function2, Shape shape, ButtonColorSet colors, ButtonElevationSet elevation, BorderSpec border, int i) {
        this.$r8$classId = (byte) 0;
        this.onAction = function0;
        this.f$0 = restartableComposableLambda;
        this.modifier = modifier2;
        this.enabled = z;
        this.slot = function2;
        this.f$1 = shape;
        this.f$2 = colors;
        this.f$3 = elevation;
        this.f$4 = border;
        this.changed = i;
    }

    /**
     * Password field variant: sets $r8$classId to 1 and stores the two strings, a Function1, the
     * layout spec and a second Function1 in f$0 to f$4.
     */
    public ComposableLambda4(String str, String str2, Function1 function1, ScreenLayoutSpec screenLayoutSpec, boolean z, Function0 function0, Function2 function2, Modifier modifier2, Function1 function12, int i) {
        this.$r8$classId = (byte) 1;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = function1;
        this.f$3 = screenLayoutSpec;
        this.enabled = z;
        this.onAction = function0;
        this.slot = function2;
        this.modifier = modifier2;
        this.f$4 = function12;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        int changed = this.changed;
        switch (b) {
            case 0: {
                RestartableComposableLambda label = (RestartableComposableLambda) this.f$0;
                Shape shape = (Shape) this.f$1;
                ButtonColorSet colors = (ButtonColorSet) this.f$2;
                ButtonElevationSet elevation = (ButtonElevationSet) this.f$3;
                BorderSpec border = (BorderSpec) this.f$4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the captured changed value with bit 1 set, passed through
                // updateChangedFlags; the Integer argument plays no part.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ButtonComposables.button(onAction, label, modifier, enabled, slot, shape, colors, elevation, border, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.f$0;
                String str2 = (String) this.f$1;
                Function1 function1 = (Function1) this.f$2;
                ScreenLayoutSpec screenLayoutSpec = (ScreenLayoutSpec) this.f$3;
                Function1 function12 = (Function1) this.f$4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Flags are handled as in the button variant; the casts above must match the order
                // the second constructor stored its values in, or invoke throws
                // ClassCastException.
                ComposeUtils7.renderPasswordField(str, str2, function1, screenLayoutSpec, enabled, onAction, slot, modifier, function12, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
