/*
 * Wraps a measured vv6 placeable together with its layout parameters, forwarding a through e,
 * getWidth and getHeight straight to that placeable. copyWithOffset shifts the stored placeables
 * by an offset and returns a new instance for the moved index, or null when the move is not
 * possible. The shifts are written into the ia6 elements in place and the copy receives the same
 * list, so both instances see them. getPackedSize packs the placeable's width and height into one
 * long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasuredPage implements vv6 {
    public final ia6 item;
    public final int index;
    public final boolean reverse;
    public final float crossAxisSpacing;
    public final vv6 placeable;
    public final float mainAxisOffset;
    public final boolean isVertical;
    public final bb2 alignment;
    public final gz2 placementAnimator;
    public final long animationOffset;
    public final int span;
    /**
     * Holds ia6 elements; copyWithOffset reads its first and last entries and mutates every entry
     * whose s is false.
     */
    public final List placeables;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final int layoutDirection;
    public final g78 layoutSpec;
    public final int lane;
    public final int lineCount;

    public MeasuredPage(ia6 item, int index, boolean reverse, float crossAxisSpacing, vv6 placeable, float mainAxisOffset, boolean isVertical, bb2 alignment, gz2 placementAnimator, long animationOffset, int span, List placeables, int mainAxisSize, int crossAxisSize, int layoutDirection, g78 layoutSpec, int lane, int lineCount) {
        this.item = item;
        this.index = index;
        this.reverse = reverse;
        this.crossAxisSpacing = crossAxisSpacing;
        this.placeable = placeable;
        this.mainAxisOffset = mainAxisOffset;
        this.isVertical = isVertical;
        this.alignment = alignment;
        this.placementAnimator = placementAnimator;
        this.animationOffset = animationOffset;
        this.span = span;
        this.placeables = placeables;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.layoutSpec = layoutSpec;
        this.lane = lane;
        this.lineCount = lineCount;
    }

    @Override
    public final void a() {
        this.placeable.a();
    }

    @Override
    public final Map b() {
        return this.placeable.b();
    }

    @Override
    public final Function1 c() {
        return this.placeable.c();
    }

    @Override
    public final Function2 d() {
        return this.placeable.d();
    }

    @Override
    public final Function1 e() {
        return this.placeable.e();
    }

    /**
     * Returns null when isVertical is true, placeables is empty, item is null, or the new index
     * falls outside 0 to item.k() - 1; with index 5 and offset 2 the new index is 3, and an
     * item.k() of 3 rejects it.
     */
    public final MeasuredPage copyWithOffset(int crossAxisOffset, boolean invalidateAnimations) {
        if (!isVertical && !this.placeables.isEmpty() && this.item != null) {
            int newIndex = this.index - crossAxisOffset;
            int itemCount = this.item.k();
            if (newIndex < 0 || newIndex >= itemCount) {
                return null;
            }
            ia6 firstItem = (ia6) CollectionsKt.first(this.placeables);
            ia6 lastItem = (ia6) CollectionsKt.last(this.placeables);
            // After this check the first and last elements are never skipped below, so only middle
            // elements with s set stay unshifted.
            if (firstItem.s || lastItem.s) {
                return null;
            }
            int minOffset = firstItem.l;
            int maxOffset = this.crossAxisSize;
            int size = this.mainAxisSize;
            if (crossAxisOffset < 0) {
                // For a negative offset the room is the smaller of first.l + first.k() -
                // mainAxisSize and last.l + last.k() - crossAxisSize; with 10 + 50 - 40 = 20 and
                // 100 + 30 - 120 = 10 the room is 10, so an offset of -10 returns null and -9
                // passes.
                int startAvailable = Math.min(minOffset + firstItem.k() - size, lastItem.l + lastItem.k() - maxOffset);
                if (startAvailable <= (-crossAxisOffset)) {
                    return null;
                }
            } else {
                // For a zero or positive offset the room is the smaller of mainAxisSize - first.l
                // and crossAxisSize - last.l; with 40 - 10 = 30 and 120 - 100 = 20 an offset of 20
                // returns null and 19 passes.
                int endAvailable = Math.min(size - minOffset, maxOffset - lastItem.l);
                if (endAvailable <= crossAxisOffset) {
                    return null;
                }
            }
            List<ia6> items = this.placeables;
            int pointer = items.size();
            for (int pos = 0; pos < pointer; pos++) {
                ia6 element = items.get(pos);
                boolean vertical = element.c;
                int[] itemSizes = element.u;
                if (!element.s) {
                    element.l += crossAxisOffset;
                    int length = itemSizes.length;
                    // Offsets are stored as (x, y) pairs; only the scrolling axis is shifted
                    for (int index = 0; index < length; index++) {
                        int parity = index & 1;
                        // When c is true the odd entries shift, otherwise the even ones; with u =
                        // {3, 7}, c false and offset 2 the array becomes {5, 7}.
                        if (vertical && parity != 0 || !vertical && parity == 0) {
                            itemSizes[index] = itemSizes[index] + crossAxisOffset;
                        }
                    }
                    // Calls element.k.e once for each entry in element.b, passing the same
                    // element.i each time.
                    if (invalidateAnimations) {
                        int animationsCount = element.b.size();
                        for (int animationIndex = 0; animationIndex < animationsCount; animationIndex++) {
                            element.k.e(animationIndex, element.i);
                        }
                    }
                }
            }
            // reverse stays set once true and is also set for any positive offset; the placeables
            // list passed here is the one just mutated, not a copy.
            return new MeasuredPage(this.item, newIndex, this.reverse || crossAxisOffset > 0, crossAxisOffset, this.placeable, this.mainAxisOffset, this.isVertical, this.alignment, this.placementAnimator, this.animationOffset, this.span, this.placeables, this.mainAxisSize, this.crossAxisSize, this.layoutDirection, this.layoutSpec, this.lane, this.lineCount);
        }
        return null;
    }

    public final long getPackedSize() {
        // Width fills the high 32 bits; masking the height keeps a negative height from spreading
        // its sign bits into them, so width 3 and height 5 give 0x0000000300000005.
        return (((long) this.placeable.getWidth()) << 32) | (((long) this.placeable.getHeight()) & 4294967295L);
    }

    @Override
    public final int getHeight() {
        return this.placeable.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.placeable.getWidth();
    }
}
