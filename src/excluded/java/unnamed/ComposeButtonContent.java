/*
 * Captures every argument of one ButtonContent call so the Compose runtime can run it again during
 * recomposition. invoke receives the Composer and an Integer. It then calls ButtonContent with the
 * stored values, passing the stored changed flags rather than the incoming Integer, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonContent implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final FloatRange range;
    public final Function0 onFinished;
    public final ObservableState state;
    public final TextStyleHolder textStyle;
    public final int changed;
    public final short defaults;

    public ComposeButtonContent(float f, Function1 function1, Modifier modifier2, boolean enabled, FloatRange floatRange, Function0 function0, ObservableState observableState, TextStyleHolder textStyleHolder, int i, int i2) {
        this.value = f;
        this.onChange = function1;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.range = floatRange;
        this.onFinished = function0;
        this.state = observableState;
        this.textStyle = textStyleHolder;
        this.changed = i;
        // Only the low 16 bits of the default-argument mask are kept, because the value is
        // narrowed to a short and passed on in that form.
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because getClass throws on null. Its
        // value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 in the stored flags before updateChangedFlags makes the replayed call
        // recompose instead of being skipped.
        ButtonContentKt.ButtonContent(this.value, this.onChange, this.modifier, this.enabled, this.range, this.onFinished, this.state, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
