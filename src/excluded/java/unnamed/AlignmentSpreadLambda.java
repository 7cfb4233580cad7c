/*
 * Two alternative layout lambdas in one Function1, chosen by the kind byte; each anchors a
 * LayoutScope's start and end lines against the shared spacing reference and then anchors the top
 * and/or bottom slots according to the vertical alignment. The nonzero kind ties the start line to
 * spacing's bottom edge and the end line to the scope's own bottom edge. Kind zero first adds a
 * "spread" label, then ties the start line to the scope's own top edge and the end line to
 * spacing's top edge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentSpreadLambda implements Function1 {
    public final byte kind;
    public final IndexedRefHolder spacing;
    public final VerticalAlignment alignment;

    public AlignmentSpreadLambda(IndexedRefHolder indexedRefHolder, VerticalAlignment verticalAlignment, byte b) {
        this.kind = b;
        this.spacing = indexedRefHolder;
        this.alignment = verticalAlignment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any nonzero kind takes this branch, so only the exact value 0 reaches the spread form
        // below.
        if (this.kind != 0) {
            LayoutScope layoutScope = (LayoutScope) obj;
            layoutScope.getClass();
            MultiTypeHolder2.applyVerticalAnchor(layoutScope.startA, this.spacing.bottomStart);
            MultiTypeHolder2.applyVerticalAnchor(layoutScope.endA, layoutScope.ref.bottomStart);
            // Center passes both alignment checks, so it anchors both slots; Top anchors only the
            // top slot, Bottom only the bottom slot, and any other alignment anchors neither.
            if (this.alignment == VerticalAlignment.Top || this.alignment == VerticalAlignment.Center) {
                PlayerInfo.applyAnchor(layoutScope.topSlot, layoutScope.ref.topEnd);
            }
            if (this.alignment == VerticalAlignment.Bottom || this.alignment == VerticalAlignment.Center) {
                PlayerInfo.applyAnchor(layoutScope.bottomSlot, layoutScope.ref.bottomEnd);
            }
            return Unit.INSTANCE;
        }
        LayoutScope spreadScope = (LayoutScope) obj;
        spreadScope.getClass();
        // The label is added before any anchoring, so the scope is already marked as a spread when
        // its lines are placed.
        spreadScope.addItem(new SpreadLabel("spread"));
        MultiTypeHolder2.applyVerticalAnchor(spreadScope.startA, spreadScope.ref.topStart);
        MultiTypeHolder2.applyVerticalAnchor(spreadScope.endA, this.spacing.topStart);
        if (this.alignment == VerticalAlignment.Top || this.alignment == VerticalAlignment.Center) {
            PlayerInfo.applyAnchor(spreadScope.topSlot, spreadScope.ref.topEnd);
        }
        if (this.alignment == VerticalAlignment.Bottom || this.alignment == VerticalAlignment.Center) {
            PlayerInfo.applyAnchor(spreadScope.bottomSlot, spreadScope.ref.bottomEnd);
        }
        return Unit.INSTANCE;
    }
}
