/*
 * A placement callback that places one Placeable with an x position taken from a pixel offset and
 * a y position measured up from a height taken from the constraints.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1
{
    public final float offsetPx;
    public final int index;
    public final Placeable layoutInfo;
    public final Constraints3 scrollState;

    public OffsetLambda(final Placeable layoutInfo, final float offsetPx, final int index, final Constraints3 scrollState) {
        this.layoutInfo = layoutInfo;
        this.offsetPx = offsetPx;
        this.index = index;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlacementScope placementScope = (PlacementScope)o;
        // x is offsetPx rounded to pixels minus index. y is
        // Constraints3.maxHeight(scrollState.value) minus the placeable's height, so a result of
        // 300 and a height of 120 puts the top at 180.
        PlacementScope.place(placementScope, this.layoutInfo, placementScope.roundToPx(this.offsetPx) - this.index, Constraints3.maxHeight(this.scrollState.value) - this.layoutInfo.height);
        return Unit.INSTANCE;
    }
}
