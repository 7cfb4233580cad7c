/*
 * Composable body for the grid's measuring pass. It draws the captured view configs with their
 * item content through GridForwarders.viewsToMeasure, unless Compose lets it skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The measured grid's first subcomposition (ComposeLambda3 kind 0): the view configs drawn for measuring their widths. */
public final class ViewsToMeasureLambda implements Function2<Composer, Integer, Unit> {
    private final List viewConfigs;
    private final GridItemContent itemContent;

    public ViewsToMeasureLambda(List viewConfigs, GridItemContent itemContent) {
        this.viewConfigs = viewConfigs;
        this.itemContent = itemContent;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0 and 1 equal to 2 mean the caller reports that nothing changed. For example,
        // changed 2 gives false here and its force bit is 0, so a skipping composer jumps to
        // skipToGroupEnd and keeps its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            GridForwarders.viewsToMeasure(viewConfigs, itemContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
