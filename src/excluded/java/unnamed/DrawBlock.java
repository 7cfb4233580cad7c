/*
 * Compose placement lambda. When invoked with a PlacementScope, it places one Placeable inside a
 * box of the stored width and height. It uses the BoxPolicy's alignment and the layout direction
 * read from the stored Constraints4, and it returns Unit. Every input is captured at construction,
 * so each call places the same Placeable the same way.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBlock implements Function1 {
    public final Placeable params;
    public final LayoutMeasurer state;
    public final Constraints4 density;
    public final int width;
    public final int height;
    public final BoxPolicy drawParams;

    public DrawBlock(Placeable placeable, LayoutMeasurer measurable, Constraints4 constraints, int i, int i2, BoxPolicy boxPolicy) {
        this.params = placeable;
        this.state = measurable;
        this.density = constraints;
        this.width = i;
        this.height = i2;
        this.drawParams = boxPolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        Constraints4 constraints = this.density;
        LayoutDirection layoutDirection = constraints.getLayoutDirection();
        Alignment alignment = this.drawParams.alignment;
        BoxPlacement.placeInBox(layout, this.params, this.state, layoutDirection, this.width, this.height, alignment);
        return Unit.INSTANCE;
    }
}
