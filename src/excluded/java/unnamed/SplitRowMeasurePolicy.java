/*
 * Measures a row of items, optionally interleaved with separators, and picks one of three layouts
 * based on the available width. Every child is measured with the incoming constraints. The widths
 * then decide whether the whole row fits, whether only the first two items with one separator fit,
 * or neither. A full fit places everything on one line through RowPlacementBlock, a pair fit hands
 * off to AppUiHelpers.layoutFlowItems, and otherwise the items are stacked in a column.
 * useFallback skips these checks and always uses layoutFlowItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SplitRowMeasurePolicy implements uv6 {
    public final Function2 separator;
    public final float spacing;
    public final FlowAlignment alignment;
    public final boolean useFallback;

    public SplitRowMeasurePolicy(Function2 separator, float spacing, boolean useFallback, FlowAlignment alignment) {
        this.separator = separator;
        this.spacing = spacing;
        this.useFallback = useFallback;
        this.alignment = alignment;
    }

    @Override
    public final vv6 b(wv6 scope, List list, long constraints) {
        // Throws NullPointerException on a null child list before any measuring starts.
        list.getClass();
        // With a separator, the second half of the children are the separators.
        boolean hasSeparators = this.separator != null;
        int size = list.size();
        if (hasSeparators) {
            // Items take the first half, rounded down; with 5 children, 2 are items and the last 3
            // are separators.
            size /= 2;
        }
        Iterable children = (Iterable) list;
        List items = CollectionsKt.take(children, size);
        List separators = hasSeparators ? CollectionsKt.drop(children, size) : rk3.d;
        ArrayList placedItems = new ArrayList<>(so1.p((Iterable) items, 10));
        for (qv6 measurable : (Iterable<qv6>) items) {
            // Each child gets the full incoming constraints, not what is left after its siblings,
            // so every width is measured independently.
            placedItems.add(measurable.y(constraints));
        }
        ArrayList placedSeparators = new ArrayList<>(so1.p((Iterable) separators, 10));
        for (qv6 measurable : (Iterable<qv6>) separators) {
            placedSeparators.add(measurable.y(constraints));
        }
        int gap = scope.t0(0.0F);
        int spacingPx = scope.t0(this.spacing);
        int itemsWidth = 0;
        for (ak8 placeable : (ArrayList<ak8>) placedItems) {
            itemsWidth += placeable.d;
        }
        // n items need n−1 gaps; with no items the product is −gap.
        int rowWidth = (placedItems.size() - 1) * gap + itemsWidth;
        int separatorsWidth = 0;
        if (hasSeparators) {
            // Only the first n−1 separators add width, one between each pair of items; any extra
            // separator is ignored here but still counts toward the row height below.
            for (ak8 placeable : (List<ak8>) CollectionsKt.take(placedSeparators, Math.max(0, placedItems.size() - 1))) {
                separatorsWidth += placeable.d;
            }
        }
        int totalWidth = rowWidth + separatorsWidth;
        // With items 40, 50, 60, separators 10, 10, 10 (six children) and gap taken as 0,
        // totalWidth is 150+20=170, so a bound of 160 fails this check.
        boolean fitsInRow = totalWidth <= d12.i(constraints);
        // Width needed by the first two items with one separator between them.
        List firstTwo = CollectionsKt.take(placedItems, 2);
        int pairWidth = 0;
        for (ak8 placeable : (List<ak8>) firstTwo) {
            pairWidth += placeable.d;
        }
        int pairRowWidth = (firstTwo.size() - 1) * gap + pairWidth;
        int pairSeparatorWidth = 0;
        if (hasSeparators && firstTwo.size() > 1) {
            for (ak8 placeable : (List<ak8>) CollectionsKt.take(placedSeparators, 1)) {
                pairSeparatorWidth += placeable.d;
            }
        }
        int pairTotalWidth = pairRowWidth + pairSeparatorWidth;
        if (this.useFallback) {
            return AppUiHelpers.layoutFlowItems(scope, firstTwo, placedSeparators, placedItems, spacingPx, pairTotalWidth, gap, hasSeparators, this.alignment);
        }
        // Needs at least two items; the same example gives 40+50+10=100, which fits within 160, so
        // that row goes to layoutFlowItems.
        boolean pairFits = firstTwo.size() > 1 && pairTotalWidth <= d12.i(constraints);
        if (fitsInRow) {
            Integer maxItemHeight = null;
            Iterator iterator = placedItems.iterator();
            if (iterator.hasNext()) {
                maxItemHeight = ((ak8) iterator.next()).e;
                while (iterator.hasNext()) {
                    Integer candidate = ((ak8) iterator.next()).e;
                    if (maxItemHeight.compareTo(candidate) < 0) {
                        maxItemHeight = candidate;
                    }
                }
            }
            Integer maxSeparatorHeight = null;
            Iterator separatorIterator = placedSeparators.iterator();
            if (separatorIterator.hasNext()) {
                maxSeparatorHeight = ((ak8) separatorIterator.next()).e;
                while (separatorIterator.hasNext()) {
                    Integer candidate = ((ak8) separatorIterator.next()).e;
                    if (maxSeparatorHeight.compareTo(candidate) < 0) {
                        maxSeparatorHeight = candidate;
                    }
                }
            }
            // The height covers every measured separator as well as every item, and is 0 when
            // maxOrNull finds nothing.
            Integer maxHeight = (Integer) CollectionsKt.maxOrNull(f80.t(new Integer[]{maxItemHeight, maxSeparatorHeight}));
            int height = maxHeight != null ? maxHeight : 0;
            return wv6.e0(scope, totalWidth, height, new RowPlacementBlock(placedSeparators, placedItems, height, gap));
        }
        if (pairFits) {
            return AppUiHelpers.layoutFlowItems(scope, firstTwo, placedSeparators, placedItems, spacingPx, pairTotalWidth, gap, hasSeparators, this.alignment);
        }
        // Neither fits: stack the items vertically.
        Integer maxWidth = null;
        Iterator widthIterator = placedItems.iterator();
        if (widthIterator.hasNext()) {
            maxWidth = ((ak8) widthIterator.next()).d;
            while (widthIterator.hasNext()) {
                Integer candidate = ((ak8) widthIterator.next()).d;
                if (maxWidth.compareTo(candidate) < 0) {
                    maxWidth = candidate;
                }
            }
        }
        // The column is as wide as its widest item, or 0 with no items; separators are not passed
        // on, so this layout does not place them.
        int columnWidth = maxWidth != null ? maxWidth.intValue() : 0;
        int heightSum = 0;
        for (ak8 placeable : (ArrayList<ak8>) placedItems) {
            heightSum += placeable.e;
        }
        // Height is the item heights plus spacingPx between each pair: heights 20, 30, 40 with
        // spacingPx 8 give 90+16=106.
        return wv6.e0(scope, columnWidth, (placedItems.size() - 1) * spacingPx + heightSum, new ListPlacementBlock(placedItems, spacingPx, (byte) 3));
    }
}
