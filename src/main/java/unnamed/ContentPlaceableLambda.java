/*
 * Keeps a measured grid's layout inputs and, each time the composer runs this lambda, passes them
 * unchanged to GridForwarders.contentPlaceable to draw the content items, unless the changed flags
 * let the group be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The measured grid's content subcomposition (ComposeLambda3 kind 0): the content items laid out
 * in the settings' columns, at least as wide as the measured view widths.
 */
public final class ContentPlaceableLambda implements Function2<Composer, Integer, Unit> {
    private final List viewConfigs;
    private final List items;
    private final GridItemContent itemContent;
    private final List widths;
    private final GridLayoutState state;
    private final GridLayoutSettings settings;

    public ContentPlaceableLambda(List viewConfigs, List items, GridItemContent itemContent, List widths,
            GridLayoutState state, GridLayoutSettings settings) {
        this.viewConfigs = viewConfigs;
        this.items = items;
        this.itemContent = itemContent;
        this.widths = widths;
        this.state = state;
        this.settings = settings;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean the caller reports nothing changed, so the composer may
        // skip the body; bit 0 is handed on with that.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Changed flags of 0 mark every argument as uncertain, so the callee compares them
            // itself.
            GridForwarders.contentPlaceable(viewConfigs, items, itemContent, widths, state, settings, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
