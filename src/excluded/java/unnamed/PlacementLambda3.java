/*
 * Places a measured child inside a wrapper of a given width and height. The node's alignment
 * callback turns the leftover space and the layout direction into a packed offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementLambda3 implements Function1 {
    public final AlignmentNode node;
    public final int wrapperWidth;
    public final Placeable placeable;
    public final int wrapperHeight;
    public final Constraints4 measureScope;

    public PlacementLambda3(AlignmentNode node, int wrapperWidth, Placeable placeable, int wrapperHeight, Constraints4 measureScope) {
        this.node = node;
        this.wrapperWidth = wrapperWidth;
        this.placeable = placeable;
        this.wrapperHeight = wrapperHeight;
        this.measureScope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Function2 function2 = this.node.alignmentCallback;
        Placeable placeable = this.placeable;
        // free width in the high 32 bits, free height in the low 32 bits
        long size = (long) (this.wrapperWidth - placeable.width) << 32 | (this.wrapperHeight - placeable.height) & 0xffffffffL;
        PlacementScope.place(placementScope, placeable, ((PackedDensityZero) function2.invoke(new PackedDensity(size), this.measureScope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
