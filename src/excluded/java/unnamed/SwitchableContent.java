/*
 * A composable callback that renders one of two layouts, chosen by a variant byte set at
 * construction. Both layouts get the same size value, weight, content and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {

    /**
     * Selects the branch in invoke and is fixed for each instance.
     */
    public final byte variant;

    public final int sizeValue;

    public final float weight;

    public final RestartableComposableLambda content;

    public final int flags;

    public SwitchableContent(int sizeValue, float weight, RestartableComposableLambda content, int flags, byte variant) {
        this.variant = variant;
        this.sizeValue = sizeValue;
        this.weight = weight;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte variant = this.variant;
        int flags = this.flags;
        RestartableComposableLambda content = this.content;
        float weight = this.weight;
        int sizeValue = this.sizeValue;
        Composer composer = (Composer) composerArg;
        // Variant 0 shows the overlay box, and every other variant renders the card.
        switch (variant) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags, so flags 6 becomes 7
                // and flags 7 stays 7.
                ComposeSportUtils.showOverlayBox(sizeValue, weight, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers3.Card(sizeValue, weight, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
