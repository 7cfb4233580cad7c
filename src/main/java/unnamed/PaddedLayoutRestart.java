package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes UiHelpers.PaddedLayout (kind 20) or ComposeUtils2.ScopedContent (kind 27) with the
 * arguments of its last run (its restart scope's block). The first-commit code builds it as
 * ComposableStepLambda, a merged class whose other kinds call inset containers that stand nowhere
 * in the tree; the callers' shape stands under this name (decision E).
 */
public final class PaddedLayoutRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier3 spacing;
    public final ComposableLambda content;
    public final int flags;
    public final byte kind;

    public PaddedLayoutRestart(Modifier3 spacing, ComposableLambda content, int flags, byte kind) {
        this.spacing = spacing;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 27) {
            ComposeUtils2.ScopedContent(spacing, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        } else {
            UiHelpers.PaddedLayout(spacing, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
