/*
 * Captures every argument of one ContentRenderer.renderContent call so the call can be replayed
 * later as a two-argument function whose first argument is the Composer. Each invoke makes the
 * same call again with the stored values and freshly updated changed flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final CacheKey cacheKey;

    public final Function2 content;
    public final boolean enabled;

    public final Function2 footer;
    public final int changed;
    public final short changedDefault;

    public final Function0 onClick;

    public final ShapeSpec shape;

    public final Modifier state;

    public final Sink colors;

    /**
     * Each argument is stored unchanged except i3; note that field state holds the Modifier and
     * field colors holds the Sink.
     */
    public ComposeCallWrapper(CacheKey d, Function0 e, Modifier i, Function2 t, Function2 v, boolean z, ShapeSpec spec, Sink b1, int i2, int i3) {
        this.cacheKey = d;
        this.onClick = e;
        this.state = i;
        this.content = t;
        this.footer = v;
        this.enabled = z;
        this.shape = spec;
        this.colors = b1;
        this.changed = i2;
        // Narrowed to short, so only the low 16 bits of i3 are kept and passed back as the last
        // renderContent argument.
        this.changedDefault = (short) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the saved flags before RecomposeScopeImplKt.updateChangedFlags recomputes
        // them; the second invoke argument is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentRenderer.renderContent(this.cacheKey, this.onClick, this.state, this.content, this.footer, this.enabled, this.shape, this.colors, composer, updatedFlags, this.changedDefault);
        return Unit.INSTANCE;
    }
}
