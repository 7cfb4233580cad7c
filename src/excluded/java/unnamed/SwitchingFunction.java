/*
 * Serves as a Compose recomposition callback for five text composables and picks the one to
 * re-invoke by the byte stored at construction. Each call casts the first argument to Composer and
 * unboxes the second as an Integer. It then re-runs the chosen composable with the stored modifier
 * and tag and the changed-flags value from updateChangedFlags(1). Any byte outside 0 to 3 selects
 * the layout text composable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction implements Function2 {
    public final byte switchingField;
    public final Modifier modifier;
    public final String tag;

    /**
     * The two constructors differ only in parameter order, so callers can pass the modifier and
     * tag either way round; the int is ignored in both.
     */
    public SwitchingFunction(Modifier modifier, String str, int i, byte b) {
        this.switchingField = b;
        this.modifier = modifier;
        this.tag = str;
    }

    public SwitchingFunction(String str, Modifier modifier, int i, byte b) {
        this.switchingField = b;
        this.tag = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchingField;
        Modifier modifier = this.modifier;
        String str = this.tag;
        // The second argument is unboxed but its value is unused; a null there throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                ClockSource.clockText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 1:
                AppUiHelpers.headerText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 2:
                EventText.eventText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 3:
                LabelText.labelText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            default:
                StateTwentyOneLayoutHelper.layoutText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
        }
    }
}
