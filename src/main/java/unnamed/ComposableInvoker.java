/*
 * Adapts a renderBadge call to Function2 so it can be rerun against a new composer, with the
 * receiver and arguments fixed at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays renderBadge with the captured arguments each time it is invoked with a composer.
 */
public final class ComposableInvoker implements Function2 {
    public final ComposeLayoutHelper composer;
    public final Modifier modifier;
    public final float elevation;
    public final long color;
    public final byte flags;

    public ComposableInvoker(ComposeLayoutHelper composer, Modifier modifier, float elevation, long color, int changed, int flags) {
        super();
        this.composer = composer;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        // Only the low 8 bits of flags are kept; for example, 0x1FF is stored as -1.
        this.flags = (byte) flags;
    }

    public Object invoke(Object currentComposer, Object changed) {
        ((Integer)changed).intValue();
        // The change flags come from updateChangedFlags(3073) on every call, not from the second
        // argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        this.composer.renderBadge(this.modifier, this.elevation, this.color, (Composer)currentComposer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
