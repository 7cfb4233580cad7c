/*
 * Captures every argument of a host.render call so the call can be replayed later as a
 * two-argument function that receives a Composer. invoke passes both stored change-flag words
 * through ChangedFlags.update, with the lowest bit of the first forced on, and hands the results
 * and the stored default flags to render. It then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupInvoker implements Function2 {
    public final ExceptionKeyHolder host;
    public final String tag;
    public final Function2 contentBlock;
    public final boolean enabled;
    public final ModifierState modifierState;
    public final ObservableState params;
    public final Function2 headerBlock;
    public final Function2 footerBlock;
    public final Function2 leadingBlock;
    public final Function2 trailingBlock;
    public final ContainerShape layoutInfo;
    public final FieldColors scrollState;
    public final ContentPadding pointerState;
    public final Function2 trailingLambda;
    /**
     * These raw words are never passed to render directly; invoke first runs each through
     * ChangedFlags.update.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public SetupInvoker(ExceptionKeyHolder host, String tag, Function2 contentBlock, boolean enabled, ModifierState modifierState, ObservableState params, Function2 headerBlock, Function2 footerBlock, Function2 leadingBlock, Function2 trailingBlock, ContainerShape layoutInfo, FieldColors scrollState, ContentPadding pointerState, Function2 trailingLambda, int changedFlags, int changedFlags2, int defaultFlags) {
        this.host = host;
        this.tag = tag;
        this.contentBlock = contentBlock;
        this.enabled = enabled;
        this.modifierState = modifierState;
        this.params = params;
        this.headerBlock = headerBlock;
        this.footerBlock = footerBlock;
        this.leadingBlock = leadingBlock;
        this.trailingBlock = trailingBlock;
        this.layoutInfo = layoutInfo;
        this.scrollState = scrollState;
        this.pointerState = pointerState;
        this.trailingLambda = trailingLambda;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        int i = ChangedFlags.update(this.changedFlags | 1);
        int j = ChangedFlags.update(this.changedFlags2);
        // Arguments keep the constructor's order, with the composer and the two updated flag words
        // placed before defaultFlags.
        host.render(tag, contentBlock, enabled, modifierState,  params, headerBlock, footerBlock, leadingBlock, trailingBlock, layoutInfo, scrollState, pointerState, trailingLambda, composer, i, j, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
