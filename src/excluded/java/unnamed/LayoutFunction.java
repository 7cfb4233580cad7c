/*
 * A one-argument function that runs one of four layout or focus tasks, chosen by the kind byte
 * that each constructor sets. All captured values sit in shared untyped fields, and invoke casts
 * them back per kind. Kind 0 places an array of placeables with a horizontal alignment at given y
 * offsets. Kind 2 places three lists in a row or along a bottom edge. Kind 1 stores an incoming
 * value and computes the largest free vertical space beside its rectangle in the window. Any other
 * kind runs a beyond-bounds focus search.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutFunction implements Function1 {

    /**
     * This selects the branch in invoke: 0, 1 or 2, with any other value going to the focus
     * search. The fourth constructor uses 3.
     */
    public final byte kind;

    /**
     * The role of source, target, layout and state depends on kind. For example, source is the
     * placeable array for kind 0, the WindowHost for kind 1, the leading list for kind 2 and the
     * focus node otherwise.
     */
    public final Object source;

    public final Object target;

    public final Object layout; 

    /**
     * Holds the size used for horizontal alignment in kind 0, the margin in kind 1, the container
     * height in kind 2 and the search direction otherwise.
     */
    public final int intValue;

    public final Object state;

    /**
     * Kind 0. The int array needs at least one entry per placeable; it gives each placeable's y
     * position.
     */
    public LayoutFunction(Placeable[] placeables, LayoutPolicy layoutPolicy, int padding, Constraints4 constraints, int[] insetSides) {
        this.kind = 0;
        this.source = placeables;
        this.target = layoutPolicy;
        this.intValue = padding;
        this.layout = constraints;
        this.state = insetSides;
    }

    /**
     * Kind 2. The height is the bottom edge that middle and trailing items are aligned to.
     */
    public LayoutFunction(ArrayList leading, ArrayList middle, ArrayList trailing, SpacingConfig spacingConfig, int height) {
        this.kind = 2;
        this.source = leading;
        this.target = middle;
        this.layout = trailing;
        this.state = spacingConfig;
        this.intValue = height;
    }

    /**
     * Kind 1. Each invoked value goes into mutableState, and the two int states receive sizes
     * derived from it.
     */
    public LayoutFunction(WindowHost windowHost, int margin, MutableState mutableState, MutableIntState sizeState, MutableIntState maxHeightState) {
        this.kind = 1;
        this.source = windowHost;
        this.intValue = margin;
        this.target = mutableState;
        this.layout = sizeState;
        this.state = maxHeightState;
    }

    /**
     * Kind 3, which invoke handles in its default branch.
     */
    public LayoutFunction(FocusNode focusNode, FocusNode ownerNode, FloatRect rect, int direction, FocusHandler focusHandler) {
        this.kind = 3;
        this.source = focusNode;
        this.target = ownerNode;
        this.layout = rect;
        this.intValue = direction;
        this.state = focusHandler;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        int index = 0;
        Object result = null;
        Object state = this.state;
        int intValue = this.intValue;
        Object layout = this.layout;
        Object target = this.target;
        Object source = this.source;

        switch (kind) {
            case 0:
                Placeable[] placeables = (Placeable[]) source;
                LayoutPolicy layoutPolicy = (LayoutPolicy) target;
                Constraints4 contentPasses = (Constraints4) layout;
                int[] insetSides = (int[]) state;
                PlacementScope placementScope = (PlacementScope) arg;
                int length = placeables.length;
                // slot moves in step with index, so placeable i is placed at y insetSides[i].
                int slot = 0;
                while (index < length) {
                    Placeable placeable = placeables[index];
                    int nextSlot = slot + 1;
                    // Dereferences the element, so a null array entry throws NullPointerException
                    // here.
                    placeable.getClass();
                    Object parentData = placeable.parentData();
                    // Parent data of any other type counts as absent, which falls back to the
                    // policy's horizontal alignment.
                    RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    LayoutDirection layoutDirection = contentPasses.getLayoutDirection();
                    AlignmentRule horizontalAlignment = rowColumnParentData != null ? rowColumnParentData.alignment : null;
                    // A child's own alignment rule wins over the policy default. The two calls
                    // take the placeable width and the available size in opposite argument order.
                    PlacementScope.place(placementScope, placeable, horizontalAlignment != null ? horizontalAlignment.read(intValue, placeable.width, layoutDirection) : layoutPolicy.horizontalAlignment.align(placeable.width, intValue, layoutDirection), insetSides[slot]);
                    index++;
                    slot = nextSlot;
                }

                return Unit.INSTANCE;
            case 1:
                WindowHost windowHost;
                MutableState mutableState;
                MutableIntState sizeState;
                MutableIntState maxHeightState;
                ColorSpace2 colorSpace;
                windowHost = (WindowHost) source;
                mutableState = (MutableState) target;
                sizeState = (MutableIntState) layout;
                maxHeightState = (MutableIntState) state;
                colorSpace = (ColorSpace2) arg;
                mutableState.setValue(colorSpace);
                // The upper 32 bits of the id go to sizeState; for example, id 0x0000012C00000064
                // stores 300.
                sizeState.setIntValue((int) (colorSpace.getId() >> 32));
                View view = windowHost.view;
                Rect rect = new Rect();
                // Fills rect with the window's visible display frame.
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                // Reads back the value just stored at the top of this branch.
                ColorSpace2 current = (ColorSpace2) mutableState.getValue();
                FloatRect floatRect;

                // A null or non-opaque value yields FloatRect.EMPTY.
                if (current != null && current.isOpaque()) {
                    long labColorSpace = current.toLab(0L);
                    long dataColorSpace = AbstractEncoder.swapFloatHalves(current.getId());
                    floatRect = CommonUtils.unpackRect(labColorSpace, dataColorSpace);
                } else {
                    floatRect = FloatRect.EMPTY;
                }

                // The margin shrinks the usable band on each side; for example, top 0, bottom 2000
                // and margin 50 give 50 to 1950.
                int visibleTop = top + intValue;
                int visibleBottom = bottom - intValue;
                int round;

                // A rectangle wholly below or above the frame leaves the whole inset band free.
                if (floatRect.top > bottom || floatRect.bottom < top) {
                    round = visibleBottom - visibleTop;
                } else {
                    // Otherwise this takes the larger of the gaps above and below the rectangle.
                    // For example, band 50..1950 with rectangle 800..1000 gives max(750, 950) =
                    // 950.
                    round = RoundingHelper.round(Math.max(floatRect.top - visibleTop, visibleBottom - floatRect.bottom));
                }

                // Negative values clamp to 0, as when the rectangle reaches past the band on both
                // sides.
                maxHeightState.setIntValue(Math.max(round, 0));
                return Unit.INSTANCE;
            case 2:
                ArrayList leading = (ArrayList) source;
                ArrayList middle = (ArrayList) target;
                ArrayList trailing = (ArrayList) layout;
                SpacingConfig spacingConfig = (SpacingConfig) state;
                PlacementScope scope = (PlacementScope) arg;
                int size = leading.size();
                for (index = 0; index < size; index++) {
                    Placeable leadingItem = (Placeable) leading.get(index);
                    // Leading items step along the top edge by spacing per index, with x relative
                    // to layout direction; spacing 8 puts the third item at x 16.
                    PlacementScope.placeRelative(scope, leadingItem, spacingConfig.spacing * index, 0);
                }

                int middleSize = middle.size();
                for (index = 0; index < middleSize; index++) {
                    Placeable middleItem = (Placeable) middle.get(index);
                    // Middle items sit at x 0 with their bottom on the given height; height 100
                    // and item height 30 give y 70.
                    PlacementScope.placeRelative(scope, middleItem, 0, intValue - middleItem.height);
                }

                int trailingSize = trailing.size();
                for (index = 0; index < trailingSize; index++) {
                    Placeable trailingItem = (Placeable) trailing.get(index);
                    // Trailing items are placed the same way as middle items, so they overlap at x
                    // 0.
                    PlacementScope.placeRelative(scope, trailingItem, 0, intValue - trailingItem.height);
                }

                return Unit.INSTANCE;
            default:
                FocusNode focusNode;
                FocusNode ownerNode;
                FloatRect scrollBounds;
                FocusHandler focusHandler;
                Traceable scrollableCheck;
                focusNode = (FocusNode) source;
                ownerNode = (FocusNode) target;
                scrollBounds = (FloatRect) layout;
                focusHandler = (FocusHandler) state;
                scrollableCheck = (Traceable) arg;
                // If focusNode is not the focus owner's active node, the result is true without
                // any search.
                if (focusNode != ((FocusManager) ((Application2) CompositionLocals.requireOwner(ownerNode)).getFocusOwner()).activeNode()) {
                    result = Boolean.TRUE;
                } else {
                    // Searches past the scroll bounds in the direction held in intValue.
                    boolean found = FocusUtils.searchBeyondBounds(intValue, focusHandler, ownerNode, scrollBounds);
                    // result stays null when nothing was found but more content remains; otherwise
                    // it is found, boxed as a Boolean.
                    if (found || !scrollableCheck.hasMoreContent()) {
                        result = found;
                    }
                }

                return result;
        }
    }
}
