/*
 * Function2 that replays one ExpandableSection call: it stores every argument, and on invoke it
 * casts the first argument to Composer and passes all of them on, with flag values recomputed
 * through updateChangedFlags. It returns Unit, and the second argument is never read.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public final class ComposableCallAdapter implements Function2 {
    public final String name;
    public final Function1 block;
    public final float density;
    public final Function3 theme;
    public final KeyboardOptions fontFamily;
    public final KeyboardActions fontWeight;
    public final String text;
    public final Modifier style;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;
    public final byte mask;
    public final short count;

    public ComposableCallAdapter(String name, Function1 block, float density, Function3 theme, KeyboardOptions fontFamily, KeyboardActions fontWeight, String text, Modifier style, boolean enabled, boolean readOnly, int flags, int mask, int count) {
        this.name = name;
        this.block = block;
        this.density = density;
        this.theme = theme;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.flags = flags;
        // mask is narrowed to a byte and count to a short, so values out of range wrap: a mask of
        // 200 is stored as -56, and a count of 70000 as 4464.
        this.mask = (byte) mask;
        this.count = (short) count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        // The lowest bit is always set before the update; flags 6 become 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The stored byte widens back to int with its sign, so a mask stored as -56 is passed as
        // -56, not 200.
        int $default = RecomposeScopeImplKt.updateChangedFlags(mask);
        ComposeUtils2.ExpandableSection(name, block, density, theme, fontFamily, fontWeight, text, style, enabled, readOnly, $composer, $changed, $default, count);
        return Unit.INSTANCE;
    }
}
