package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeLayoutHelper.renderBadge again with the same arguments when its composition scope restarts. */
public final class RenderBadgeLambda implements Function2 {
    private final ComposeLayoutHelper helper;
    private final Modifier modifier;
    private final float contentPadding;
    private final long color;
    private final int changed;
    private final int defaults;

    public RenderBadgeLambda(ComposeLayoutHelper helper, Modifier modifier, float contentPadding, long color, int changed, int defaults) {
        this.helper = helper;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        helper.renderBadge(modifier, contentPadding, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
