/*
 * A composable lambda that draws MiscUtils4.IconWithLabel with its stored modifier, label and
 * text. The constructor always sets kind 0, and the switch has only a default branch, so every
 * call takes that path. The flags argument is only type-checked as an Integer, and
 * updateChangedFlags(1) is passed instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final String label;
    public final String text;

    /**
     * The int argument is ignored and kind is always 0.
     */
    public ModifiedLambda(String str, String str2, Modifier modifier2, int i) {
        this.kind = 0;
        this.label = str;
        this.text = str2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        String str = this.text;
        String str2 = this.label;
        Modifier modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            default:
                MiscUtils4.IconWithLabel(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier2, str2, str);
                return Unit.INSTANCE;
        }
    }
}
