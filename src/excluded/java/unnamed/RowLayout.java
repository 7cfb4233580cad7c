/*
 * Turns a list of promo items into a list of layout elements and passes that list to a renderer
 * during a Compose composition. The elements include header, secondary, body, trailing, compact
 * and label slots, two-slot or wider grid rows, spacers, dividers and trailers. The variant byte
 * picks one of six arrangement schemes, and most of them also read the screen width from the
 * composer and compare it with a breakpoint to choose a wide or a narrow arrangement. Every scheme
 * runs in the same order: settle the scope-change bits in flags, ask the composer whether to
 * execute, build the list from rowItems, then render it with rowState or skip the group. The three
 * fields are final and are set only by the constructors.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Implements the three-argument composable callback: invoke receives a RowScope, the Composer and
 * an int of change flags, all typed as Object, and casts them back. Which scheme runs depends only
 * on the variant field, so one class serves all six schemes. The two private methods hold the
 * schemes for variants 2 and 3, and the other four are written inline in invoke; all of them end
 * with the same shifted flags handed to the render call.
 */
public final class RowLayout implements ComposableFunction3 {
    /**
     * Selects the scheme in invoke: 0 is the label row, 1 and 4 are grid schemes that differ in
     * their row templates, 2 runs composeSecondaryRows and 3 runs composePairedRows. Any other
     * byte value, negative ones included, falls to the default branch, because the switch has no
     * other cases.
     */
    public final byte variant;
    /**
     * Source of both the item list and the style. The list is read from this object each time a
     * scheme executes and is not copied here, so what gets laid out is whatever the list holds at
     * that moment, not at construction time. No scheme adds to or removes from it; take, drop,
     * chunked and plus all build new lists.
     */
    public final RowItems rowItems;
    /**
     * Handed unchanged to the render call at the end of every scheme; nothing in this class reads
     * or changes it, so its meaning lies entirely with the renderers.
     */
    public final RowState rowState;

    /**
     * Creates the label-row scheme, with variant fixed at 0. The argument order is rowState then
     * rowItems, the reverse of the three-argument constructor, so a call that swaps the two will
     * not compile unless the types happen to match.
     */
    public RowLayout(RowState rowState, RowItems rowItems) {
        variant = 0;
        this.rowState = rowState;
        this.rowItems = rowItems;
    }

    /**
     * Variant 2. Maps each item to a header, secondary, trailing, compact or body slot depending
     * on its position, the item count and whether the screen is wider than the NARROW breakpoint.
     * The result is a flat list whose exact shape is written out for counts 1 to 12; count 13 and
     * above go through helper builders, and count 0 gives the shared empty list. The method
     * returns Unit whether the group executes or is skipped.
     */
    private final Object composeSecondaryRows(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The casts and the unboxing run before anything else, so a flags argument that is not an
        // Integer fails here with a ClassCastException, and a null one with a
        // NullPointerException; a scope that is not a RowScope fails the same way on the first
        // line.
        int flags = (Integer) flagsArg;
        // Record whether the scope changed when the caller has not done so yet
        if ((flags & 6) == 0) {
            // Bit 8 of the incoming flags decides which composer check runs: changedInstance when
            // it is set, changed when it is clear. Either way exactly one of the marks 4 (changed)
            // or 2 (unchanged) is OR-ed in, so the test that follows always sees a settled answer.
            // Example: flags 0 with an unchanged scope becomes 2, and flags 8 with a changed
            // instance becomes 12.
            flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // The first argument is false only when flags & 0x13 equals 18. That means bits 0x10 and
        // 2 are set and bit 1 is clear, where 2 is the "scope unchanged" mark recorded just above.
        // For example, flags 0x12 gives false, and flags 0x14 masks to 0x10, which gives true.
        // flags & 1 goes in as the second argument. When shouldExecute answers false, no list is
        // built and the group is skipped.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The width is obtained by consuming a value from the composer. It is read only when
            // the group executes, never on the skip path, so a skipped group does not look at the
            // width at all.
            float width = ((ScreenInfo) composer.consume(CompositionLocals.screenInfo)).getWidth();
            // The comparison below is strict: a width equal to the breakpoint takes the narrow
            // branch. Example: against a breakpoint of 600, a width of 600 goes narrow and 601
            // goes wide. Only the NARROW breakpoint is used in this method; variants 1, 4 and the
            // default compare with WIDE instead.
            float breakpoint = WidthBreakpoint.NARROW.resolve(composer);
            RowItems rowItems = this.rowItems;
            List list;
            // Wide arrangement. Apart from count 2, item 0 becomes a header and the later items
            // secondary slots. From count 11 the tail items become compact slots, and from count
            // 12 each compact slot is preceded by the spacer. No grid rows are built and the style
            // is never read on this side, so a style change alone does not alter the wide result.
            if (width > breakpoint) {
                // The list held by rowItems, not a copy; it is only read by index or passed to
                // take and drop, which return new lists.
                ArrayList items = rowItems.items;
                int size = items.size();
                // Count 1 uses listOfNotNull, so a null first element yields an empty list rather
                // than a list holding null. The counts 2 to 12 use asList instead, which keeps a
                // null entry in place for a null element, so their list length never depends on
                // the elements.
                if (size == 1) {
                    // The branch already fixes the size, so getOrNull cannot go out of range; it
                    // returns null only when the stored element is itself null, and then the
                    // mapper is not called for it. The same holds for every getOrNull call in the
                    // fixed-count branches below.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    list = CollectionsKt.listOfNotNull(item0 != null ? PromoItemMapper.toHeaderItem(item0) : null);
                } else if (size == 2) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toSecondaryItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null});
                } else if (size == 3) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null});
                } else if (size == 4) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null});
                } else if (size == 5) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null});
                } else if (size == 6) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null});
                } else if (size == 7) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, slot5, item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null});
                } else if (size == 8) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, slot5, slot6, item7 != null ? PromoItemMapper.toSecondaryItem(item7) : null});
                } else if (size == 9) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toSecondaryItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, item8 != null ? PromoItemMapper.toSecondaryItem(item8) : null});
                } else if (size == 10) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toSecondaryItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toSecondaryItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, item9 != null ? PromoItemMapper.toSecondaryItem(item9) : null});
                } else if (size == 11) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toSecondaryItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toSecondaryItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    ContentSlot slot9 = item9 != null ? PromoItemMapper.toCompactItem(item9) : null;
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    list = ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, item10 != null ? PromoItemMapper.toCompactItem(item10) : null});
                } else if (size == 12) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toSecondaryItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toSecondaryItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toSecondaryItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toSecondaryItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toSecondaryItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toSecondaryItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toSecondaryItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toSecondaryItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    ContentSlot slot9 = item9 != null ? PromoItemMapper.toCompactItem(item9) : null;
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    ContentSlot slot10 = item10 != null ? PromoItemMapper.toCompactItem(item10) : null;
                    FullPromoData item11 = (FullPromoData) CollectionsKt.getOrNull(items, 11);
                    ContentSlot slot11 = item11 != null ? PromoItemMapper.toCompactItem(item11) : null;
                    LayoutElement[] elements = new LayoutElement[15];
                    elements[0] = slot0;
                    elements[1] = slot1;
                    elements[2] = slot2;
                    elements[3] = slot3;
                    elements[4] = slot4;
                    elements[5] = slot5;
                    elements[6] = slot6;
                    elements[7] = slot7;
                    elements[8] = slot8;
                    // The spacer is read once and placed at three positions, so the list holds the
                    // same object three times; anything that compares entries by identity will see
                    // them as one element repeated.
                    Separator spacer = PromoItemMapper.spacer;
                    elements[9] = spacer;
                    elements[10] = slot9;
                    elements[11] = spacer;
                    elements[12] = slot10;
                    elements[13] = spacer;
                    elements[14] = slot11;
                    list = ArraysKt.asList(elements);
                } else if (size == 13) {
                    list = SecondaryRowBuilder.build(items);
                } else if (14 <= size && size <= Integer.MAX_VALUE) {
                    ArrayList head = SecondaryRowBuilder.build(CollectionsKt.take(items, 13));
                    // Items from index 13 onward, in order; for count 15 these are items 13 and
                    // 14.
                    Iterable rest = (Iterable) CollectionsKt.drop(items, 13);
                    ArrayList separated = new ArrayList<>();
                    // Each remaining item adds two entries, the spacer first and then its compact
                    // slot. Example: count 15 appends [spacer, compact(13), spacer, compact(14)],
                    // so the list is the builder's entries plus four more. The spacer is the same
                    // instance used by the fixed-count branches.
                    for (FullPromoData item : (Iterable<FullPromoData>) rest) {
                        ContentSlot slot = PromoItemMapper.toCompactItem(item);
                        MutableCollectionHelpers.addAll(separated, (Iterable) CollectionsKt.listOf(new LayoutElement[]{PromoItemMapper.spacer, slot}));
                    }
                    // plus returns a new list with the builder's entries first and the spacer and
                    // compact pairs after them, leaving head and separated as they were.
                    list = CollectionsKt.plus(head, separated);
                } else {
                    // Only count 0 reaches here, because size() is never negative; the shared
                    // EmptyRowList instance is used instead of building a list, and it is still
                    // passed to the renderer.
                    list = EmptyRowList.INSTANCE;
                }
            } else {
                // Narrow arrangement. The style is read here because some counts pair items into
                // grid rows built from gridRowFor(style). Item 0 is a header except for count 2.
                // Items 1 and 2 form a row for count 3 and for counts 5 and up; items 3 and 4 form
                // a second row for count 5 and counts from 7. Later items become trailing slots
                // (up to item 8) or compact slots (from item 9), each led by the spacer.
                ArrayList items = rowItems.items;
                RowStyle style = rowItems.style;
                int size = items.size();
                // Count 1 is the same as on the wide side: a header alone, or an empty list when
                // the element is null.
                if (size == 1) {
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    list = CollectionsKt.listOfNotNull(item0 != null ? PromoItemMapper.toHeaderItem(item0) : null);
                } else if (size == 2) {
                    // Count 2: no header; both items go as body slots into one grid row, and the
                    // result is a one-entry list holding that row.
                    GridRowData template = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                } else if (size == 3) {
                    // Count 3: header from item 0, then one grid row with items 1 and 2 as body
                    // slots, two entries in all.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    list = ArraysKt.asList(new LayoutElement[]{slot0, GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}))});
                } else if (size == 4) {
                    // Count 4 builds no grid row: items 1 to 3 become trailing slots, each after
                    // the spacer. Array length 7 = 1 header + 3 × (spacer + trailing), so the
                    // spacers sit at indices 1, 3 and 5.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toTrailingItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toTrailingItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toTrailingItem(item3) : null;
                    LayoutElement[] elements = new LayoutElement[7];
                    elements[0] = slot0;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[1] = spacer;
                    elements[2] = slot1;
                    elements[3] = spacer;
                    elements[4] = slot2;
                    elements[5] = spacer;
                    elements[6] = slot3;
                    list = ArraysKt.asList(elements);
                } else if (size == 5) {
                    // Count 5: header plus two grid rows of two body slots each. gridRowFor is
                    // called once per row, and withItems fills each row with its own pair, so the
                    // two rows are built from separate template calls.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    list = ArraysKt.asList(new LayoutElement[]{slot0, row0, GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}))});
                } else if (size == 6) {
                    // Count 6 has only one grid row, for items 1 and 2; items 3 to 5 follow as
                    // spacer-led trailing slots. Array length 8 = header + row + 3 × (spacer +
                    // trailing).
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toTrailingItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toTrailingItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    LayoutElement[] elements = new LayoutElement[8];
                    elements[0] = slot0;
                    elements[1] = row0;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[2] = spacer;
                    elements[3] = slot3;
                    elements[4] = spacer;
                    elements[5] = slot4;
                    elements[6] = spacer;
                    elements[7] = slot5;
                    list = ArraysKt.asList(elements);
                } else if (size == 7) {
                    // Count 7: two grid rows for items 1–2 and 3–4, then items 5 and 6 as
                    // spacer-led trailing slots. Array length 7 = header + 2 rows + 2 × 2.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    LayoutElement[] elements = new LayoutElement[7];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    list = ArraysKt.asList(elements);
                } else if (size == 8) {
                    // Count 8: as count 7 with a third trailing slot for item 7. Array length 9 =
                    // 1 + 2 + 3 × 2.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toTrailingItem(item7) : null;
                    LayoutElement[] elements = new LayoutElement[9];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    elements[7] = spacer;
                    elements[8] = slot7;
                    list = ArraysKt.asList(elements);
                } else if (size == 9) {
                    // Count 9: four trailing slots, items 5 to 8, after the two rows. Array length
                    // 11 = 1 + 2 + 4 × 2.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toTrailingItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toTrailingItem(item8) : null;
                    LayoutElement[] elements = new LayoutElement[11];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    elements[7] = spacer;
                    elements[8] = slot7;
                    elements[9] = spacer;
                    elements[10] = slot8;
                    list = ArraysKt.asList(elements);
                } else if (size == 10) {
                    // Count 10: five trailing slots, items 5 to 9, after the two rows. Array
                    // length 13 = 1 + 2 + 5 × 2. This is the last count where every tail item is a
                    // trailing slot.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toTrailingItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toTrailingItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    ContentSlot slot9 = item9 != null ? PromoItemMapper.toTrailingItem(item9) : null;
                    LayoutElement[] elements = new LayoutElement[13];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    elements[7] = spacer;
                    elements[8] = slot7;
                    elements[9] = spacer;
                    elements[10] = slot8;
                    elements[11] = spacer;
                    elements[12] = slot9;
                    list = ArraysKt.asList(elements);
                } else if (size == 11) {
                    // Count 11: items 5 to 8 are trailing slots and items 9 and 10 compact slots,
                    // all six led by the spacer. Array length 15 = 1 + 2 + 6 × 2. Unlike the wide
                    // side, compact slots here always get a spacer in front.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toTrailingItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toTrailingItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    ContentSlot slot9 = item9 != null ? PromoItemMapper.toCompactItem(item9) : null;
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    ContentSlot slot10 = item10 != null ? PromoItemMapper.toCompactItem(item10) : null;
                    LayoutElement[] elements = new LayoutElement[15];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    elements[7] = spacer;
                    elements[8] = slot7;
                    elements[9] = spacer;
                    elements[10] = slot8;
                    elements[11] = spacer;
                    elements[12] = slot9;
                    elements[13] = spacer;
                    elements[14] = slot10;
                    list = ArraysKt.asList(elements);
                } else if (size == 12) {
                    // Count 12: four trailing and three compact slots after the two rows, each led
                    // by the spacer. Array length 17 = 1 + 2 + 7 × 2.
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toHeaderItem(item0) : null;
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}));
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    ContentSlot slot5 = item5 != null ? PromoItemMapper.toTrailingItem(item5) : null;
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toTrailingItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    ContentSlot slot7 = item7 != null ? PromoItemMapper.toTrailingItem(item7) : null;
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toTrailingItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    ContentSlot slot9 = item9 != null ? PromoItemMapper.toCompactItem(item9) : null;
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    ContentSlot slot10 = item10 != null ? PromoItemMapper.toCompactItem(item10) : null;
                    FullPromoData item11 = (FullPromoData) CollectionsKt.getOrNull(items, 11);
                    ContentSlot slot11 = item11 != null ? PromoItemMapper.toCompactItem(item11) : null;
                    LayoutElement[] elements = new LayoutElement[17];
                    elements[0] = slot0;
                    elements[1] = row0;
                    elements[2] = row1;
                    Separator spacer = PromoItemMapper.spacer;
                    elements[3] = spacer;
                    elements[4] = slot5;
                    elements[5] = spacer;
                    elements[6] = slot6;
                    elements[7] = spacer;
                    elements[8] = slot7;
                    elements[9] = spacer;
                    elements[10] = slot8;
                    elements[11] = spacer;
                    elements[12] = slot9;
                    elements[13] = spacer;
                    elements[14] = slot10;
                    elements[15] = spacer;
                    elements[16] = slot11;
                    list = ArraysKt.asList(elements);
                } else if (size == 13) {
                    // Count 13 goes whole to SpacedRows.build with the style; counts from 14 reuse
                    // it for their first 13 items, so their head matches this case.
                    list = SpacedRows.build(items, style);
                } else if (14 <= size && size <= Integer.MAX_VALUE) {
                    // Counts from 14: the first 13 items give the same head as count 13, then each
                    // later item becomes a compact slot appended with no spacer between, unlike
                    // the wide side where each one gets a spacer. Example: count 16 appends
                    // compact(13), compact(14) and compact(15), three entries.
                    ArrayList head = SpacedRows.build(CollectionsKt.take(items, 13), style);
                    Iterable rest = (Iterable) CollectionsKt.drop(items, 13);
                    // The helper's result is only the initial capacity of the ArrayList, so it
                    // affects allocation, not the contents or their order.
                    ArrayList compactItems = new ArrayList<>(IterableHelpers.sizeOrDefault(rest, 10));
                    for (FullPromoData item : (Iterable<FullPromoData>) rest) {
                        compactItems.add(PromoItemMapper.toCompactItem(item));
                    }
                    list = CollectionsKt.plus(head, compactItems);
                } else {
                    list = EmptyRowList.INSTANCE;
                }
            }
            // Shifting by 6 and masking with 0x380 keeps only the bits 0x2, 0x4 and 0x8 of flags,
            // moved to 0x80, 0x100 and 0x200 for the render call. Example: flags 0x4 (scope
            // changed) becomes 0x100, flags 0x12 becomes 0x80, and the bits 0x1 and 0x10 are
            // dropped.
            int renderFlags = flags << 6 & 0x380;
            // The built list goes to the renderer together with rowState and the same scope and
            // composer. The list is rebuilt from rowItems on every executed pass; nothing from an
            // earlier pass is reused.
            RowRenderer.render(this.rowState, list, scope, composer, renderFlags);
        } else {
            // When the composer answers that nothing needs to run, no list is built and the width
            // is not read; the composer skips the rest of this group.
            composer.skipToGroupEnd();
        }
        // The callback's return value carries no data; both paths return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Variant 3. On the wide side it pairs items into two-slot grid rows, with item 0 as a leading
     * slot and the rest as body slots, and puts the trailer in the second slot of an odd last row.
     * On the narrow side it hands the whole list to CompactRowBuilder. The flag handling and
     * render call work as in composeSecondaryRows.
     */
    private final Object composePairedRows(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            float width = ((ScreenInfo) composer.consume(CompositionLocals.screenInfo)).getWidth();
            float breakpoint = WidthBreakpoint.NARROW.resolve(composer);
            RowItems rowItems = this.rowItems;
            List list;
            // Here too a width equal to the NARROW breakpoint goes to the compact branch.
            if (width > breakpoint) {
                ArrayList items = rowItems.items;
                RowStyle style = rowItems.style;
                int size = items.size();
                // Count 1: a single row of [leading(0), trailer]. The array is LayoutElement[] so
                // it can hold both the slot and the trailer; a null element leaves a null first
                // slot beside the trailer.
                if (size == 1) {
                    GridRowData template = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new LayoutElement[]{item0 != null ? PromoItemMapper.toLeadingItem(item0) : null, PromoItemMapper.trailer})));
                } else if (size == 2) {
                    // Count 2: one full row, [leading(0), body(1)], with no trailer.
                    GridRowData template = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                } else if (size == 3) {
                    // Count 3: the first row pairs items 0 and 1, and the lone item 2 shares the
                    // second row with the trailer. Only item 0 is ever a leading slot; every later
                    // item is a body slot.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    list = ArraysKt.asList(new GridRowData[]{row0, GridRowData.withItems(template1, ArraysKt.asList(new LayoutElement[]{item2 != null ? PromoItemMapper.toBodyItem(item2) : null, PromoItemMapper.trailer}))});
                } else if (size == 4) {
                    // Count 4: two full rows, items 0–1 and 2–3, with no trailer.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    list = ArraysKt.asList(new GridRowData[]{row0, GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}))});
                } else if (size == 5) {
                    // Odd counts from 5 to 11 and 13 follow the count-3 pattern: full pairs first,
                    // then [body(last), trailer]. Count 5 gives three rows.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1,
                            GridRowData.withItems(template2, ArraysKt.asList(new LayoutElement[]{item4 != null ? PromoItemMapper.toBodyItem(item4) : null, PromoItemMapper.trailer}))});
                } else if (size == 6) {
                    // Even counts up to 10 give count / 2 full rows; count 6 gives three. Each row
                    // calls gridRowFor(style) for its own template.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}))});
                } else if (size == 7) {
                    // Count 7: three full rows and a fourth holding item 6 with the trailer.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2,
                            GridRowData.withItems(template3, ArraysKt.asList(new LayoutElement[]{item6 != null ? PromoItemMapper.toBodyItem(item6) : null, PromoItemMapper.trailer}))});
                } else if (size == 8) {
                    // Count 8: four full rows, no trailer.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toBodyItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2,
                            GridRowData.withItems(template3, ArraysKt.asList(new ContentSlot[]{slot6, item7 != null ? PromoItemMapper.toBodyItem(item7) : null}))});
                } else if (size == 9) {
                    // Count 9: four full rows plus [body(8), trailer].
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toBodyItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    GridRowData row3 = GridRowData.withItems(template3, ArraysKt.asList(new ContentSlot[]{slot6, item7 != null ? PromoItemMapper.toBodyItem(item7) : null}));
                    GridRowData template4 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2, row3,
                            GridRowData.withItems(template4, ArraysKt.asList(new LayoutElement[]{item8 != null ? PromoItemMapper.toBodyItem(item8) : null, PromoItemMapper.trailer}))});
                } else if (size == 10) {
                    // Count 10: five full rows, no trailer.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toBodyItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    GridRowData row3 = GridRowData.withItems(template3, ArraysKt.asList(new ContentSlot[]{slot6, item7 != null ? PromoItemMapper.toBodyItem(item7) : null}));
                    GridRowData template4 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toBodyItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2, row3,
                            GridRowData.withItems(template4, ArraysKt.asList(new ContentSlot[]{slot8, item9 != null ? PromoItemMapper.toBodyItem(item9) : null}))});
                } else if (size == 11) {
                    // Count 11: five full rows plus [body(10), trailer], six rows in all.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toBodyItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    GridRowData row3 = GridRowData.withItems(template3, ArraysKt.asList(new ContentSlot[]{slot6, item7 != null ? PromoItemMapper.toBodyItem(item7) : null}));
                    GridRowData template4 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toBodyItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    GridRowData row4 = GridRowData.withItems(template4, ArraysKt.asList(new ContentSlot[]{slot8, item9 != null ? PromoItemMapper.toBodyItem(item9) : null}));
                    GridRowData template5 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2, row3, row4,
                            GridRowData.withItems(template5, ArraysKt.asList(new LayoutElement[]{item10 != null ? PromoItemMapper.toBodyItem(item10) : null, PromoItemMapper.trailer}))});
                } else if (size == 12) {
                    // Count 12 goes whole to PairedRowBuilder with the style; counts from 14 reuse
                    // it for their first 12 items, so their head matches this case.
                    list = PairedRowBuilder.build(items, style);
                } else if (size == 13) {
                    // Count 13 is built inline rather than through the builder: six full rows for
                    // items 0 to 11, then [body(12), trailer], seven rows in all.
                    GridRowData template0 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                    ContentSlot slot0 = item0 != null ? PromoItemMapper.toLeadingItem(item0) : null;
                    FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                    GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                    GridRowData template1 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                    ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                    FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                    GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                    GridRowData template2 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                    ContentSlot slot4 = item4 != null ? PromoItemMapper.toBodyItem(item4) : null;
                    FullPromoData item5 = (FullPromoData) CollectionsKt.getOrNull(items, 5);
                    GridRowData row2 = GridRowData.withItems(template2, ArraysKt.asList(new ContentSlot[]{slot4, item5 != null ? PromoItemMapper.toBodyItem(item5) : null}));
                    GridRowData template3 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item6 = (FullPromoData) CollectionsKt.getOrNull(items, 6);
                    ContentSlot slot6 = item6 != null ? PromoItemMapper.toBodyItem(item6) : null;
                    FullPromoData item7 = (FullPromoData) CollectionsKt.getOrNull(items, 7);
                    GridRowData row3 = GridRowData.withItems(template3, ArraysKt.asList(new ContentSlot[]{slot6, item7 != null ? PromoItemMapper.toBodyItem(item7) : null}));
                    GridRowData template4 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item8 = (FullPromoData) CollectionsKt.getOrNull(items, 8);
                    ContentSlot slot8 = item8 != null ? PromoItemMapper.toBodyItem(item8) : null;
                    FullPromoData item9 = (FullPromoData) CollectionsKt.getOrNull(items, 9);
                    GridRowData row4 = GridRowData.withItems(template4, ArraysKt.asList(new ContentSlot[]{slot8, item9 != null ? PromoItemMapper.toBodyItem(item9) : null}));
                    GridRowData template5 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item10 = (FullPromoData) CollectionsKt.getOrNull(items, 10);
                    ContentSlot slot10 = item10 != null ? PromoItemMapper.toBodyItem(item10) : null;
                    FullPromoData item11 = (FullPromoData) CollectionsKt.getOrNull(items, 11);
                    GridRowData row5 = GridRowData.withItems(template5, ArraysKt.asList(new ContentSlot[]{slot10, item11 != null ? PromoItemMapper.toBodyItem(item11) : null}));
                    GridRowData template6 = PromoItemMapper.gridRowFor(style);
                    FullPromoData item12 = (FullPromoData) CollectionsKt.getOrNull(items, 12);
                    list = ArraysKt.asList(new GridRowData[]{row0, row1, row2, row3, row4, row5,
                            GridRowData.withItems(template6, ArraysKt.asList(new LayoutElement[]{item12 != null ? PromoItemMapper.toBodyItem(item12) : null, PromoItemMapper.trailer}))});
                } else if (14 <= size && size <= Integer.MAX_VALUE) {
                    // Counts from 14: the builder handles items 0 to 11, and the rest is chunked
                    // into pairs that become extra two-slot rows. Example: count 15 leaves items
                    // 12 to 14, chunked as [12, 13] and [14], giving rows [body(12), body(13)] and
                    // [body(14), trailer].
                    ArrayList head = PairedRowBuilder.build(CollectionsKt.take(items, 12), style);
                    List pairs = CollectionsKt.chunked((Iterable) CollectionsKt.drop(items, 12), 2);
                    ArrayList rows = new ArrayList<>(IterableHelpers.sizeOrDefault(pairs, 10));
                    for (List pair : (List<List>) pairs) {
                        GridRowData template = PromoItemMapper.gridRowFor(style);
                        FullPromoData first = (FullPromoData) CollectionsKt.getOrNull(pair, 0);
                        ContentSlot firstSlot = first != null ? PromoItemMapper.toBodyItem(first) : null;
                        FullPromoData second = (FullPromoData) CollectionsKt.getOrNull(pair, 1);
                        // The trailer fills the second slot when the chunk has only one item, and
                        // also when its second element is null, because getOrNull returns null in
                        // both cases.
                        rows.add(GridRowData.withItems(template, ArraysKt.asList(new LayoutElement[]{firstSlot, second != null ? PromoItemMapper.toBodyItem(second) : PromoItemMapper.trailer})));
                    }
                    // The builder's rows come first, then the extra pair rows, in item order.
                    list = CollectionsKt.plus(head, rows);
                } else {
                    // Only count 0 reaches here and gets the shared empty list.
                    list = EmptyRowList.INSTANCE;
                }
            } else {
                // Narrow: every count, 0 included, goes to CompactRowBuilder with the items and
                // the style, so this side has no per-count cases of its own.
                list = CompactRowBuilder.build(rowItems.items, rowItems.style);
            }
            int renderFlags = flags << 6 & 0x380;
            RowRenderer.render(this.rowState, list, scope, composer, renderFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Variants 0, 1, 4 and the default run inline; 2 and 3 delegate to the
     * private methods, which receive the raw arguments and do their own casts. Every path settles
     * the change flags, asks the composer whether to execute, builds a list from rowItems and
     * renders it with rowState, or skips the group, and each returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The fields are copied into locals once. The inline cases read these copies while the
        // delegated methods read the fields directly; both see the same values because all three
        // fields are final.
        byte variant = this.variant;
        RowState rowState = this.rowState;
        RowItems rowItems = this.rowItems;
        // Running position of the chunk loop in the default narrow case; the other cases leave it
        // at 0 and never read it.
        int groupIndex = 0;
        switch (variant) {
            case 0:
                {
                    // Variant 0 builds a row of label slots with dividers between them. It reads
                    // neither the screen width nor the style, so it has one arrangement for every
                    // width.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        ArrayList items = rowItems.items;
                        int size = items.size();
                        List list;
                        // Count 1: [null, label(0)]. Counts 1 to 4 all start with a null entry, so
                        // the first label always sits at index 1.
                        if (size == 1) {
                            FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                            list = ArraysKt.asList(new LayoutElement[]{null, item0 != null ? PromoItemMapper.toLabelItem(item0) : null});
                        } else if (size == 2) {
                            // Count 2: [null, label(0), divider, label(1)]. A divider goes only
                            // between two labels, never before the first or after the last.
                            FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                            ContentSlot label0 = item0 != null ? PromoItemMapper.toLabelItem(item0) : null;
                            FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                            ContentSlot label1 = item1 != null ? PromoItemMapper.toLabelItem(item1) : null;
                            list = ArraysKt.asList(new LayoutElement[]{null, label0, PromoItemMapper.divider, label1});
                        } else if (size == 3) {
                            // Count 3: array length 6 = leading null + label + 2 × (divider +
                            // label). The single divider instance is placed twice.
                            FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                            ContentSlot label0 = item0 != null ? PromoItemMapper.toLabelItem(item0) : null;
                            FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                            ContentSlot label1 = item1 != null ? PromoItemMapper.toLabelItem(item1) : null;
                            FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                            ContentSlot label2 = item2 != null ? PromoItemMapper.toLabelItem(item2) : null;
                            LayoutElement[] elements = new LayoutElement[6];
                            elements[0] = null;
                            elements[1] = label0;
                            Separator divider = PromoItemMapper.divider;
                            elements[2] = divider;
                            elements[3] = label1;
                            elements[4] = divider;
                            elements[5] = label2;
                            list = ArraysKt.asList(elements);
                        } else if (size == 4) {
                            // Count 4: array length 8 = leading null + label + 3 × (divider +
                            // label), with dividers at indices 2, 4 and 6.
                            FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                            ContentSlot label0 = item0 != null ? PromoItemMapper.toLabelItem(item0) : null;
                            FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                            ContentSlot label1 = item1 != null ? PromoItemMapper.toLabelItem(item1) : null;
                            FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                            ContentSlot label2 = item2 != null ? PromoItemMapper.toLabelItem(item2) : null;
                            FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                            ContentSlot label3 = item3 != null ? PromoItemMapper.toLabelItem(item3) : null;
                            LayoutElement[] elements = new LayoutElement[8];
                            elements[0] = null;
                            elements[1] = label0;
                            Separator divider = PromoItemMapper.divider;
                            elements[2] = divider;
                            elements[3] = label1;
                            elements[4] = divider;
                            elements[5] = label2;
                            elements[6] = divider;
                            elements[7] = label3;
                            list = ArraysKt.asList(elements);
                        } else if (size == 5) {
                            // Count 5 goes whole to LabelRowBuilder; counts from 6 reuse it for
                            // their first five items, so their head matches this case.
                            list = LabelRowBuilder.build(items);
                        } else if (6 <= size && size <= Integer.MAX_VALUE) {
                            // Counts from 6: the first five items come from the builder; the rest
                            // are first mapped to labels in one pass and then interleaved with
                            // dividers in a second pass. Example: count 7 appends [divider,
                            // label(5), divider, label(6)].
                            ArrayList head = LabelRowBuilder.build(CollectionsKt.take(items, 5));
                            Iterable rest = (Iterable) CollectionsKt.drop(items, 5);
                            ArrayList labels = new ArrayList<>(IterableHelpers.sizeOrDefault(rest, 10));
                            for (FullPromoData item : (Iterable<FullPromoData>) rest) {
                                labels.add(PromoItemMapper.toLabelItem(item));
                            }
                            ArrayList separated = new ArrayList<>();
                            // Each label adds two entries, the divider first, so a divider stands
                            // between the builder's entries and the first extra label, and between
                            // every pair of extra labels.
                            for (ContentSlot label : (ArrayList<ContentSlot>) labels) {
                                MutableCollectionHelpers.addAll(separated, (Iterable) CollectionsKt.listOf(new LayoutElement[]{PromoItemMapper.divider, label}));
                            }
                            list = CollectionsKt.plus(head, separated);
                        } else {
                            // Count 0 gets the shared empty list.
                            list = EmptyRowList.INSTANCE;
                        }
                        // This case renders through SpacedRows.render, not RowRenderer.render as
                        // the other cases do; the flags are shifted and masked the same way before
                        // the call.
                        SpacedRows.render(rowState, list, scope, composer, flags << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 uses altGridRowFor for every row template and compares the width
                    // with the WIDE breakpoint; a width equal to it takes the narrow branch.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        List list;
                        // Wide: rows hold at most two slots, filled pair by pair from item 0, with
                        // the trailer after a lone last item from count 3 up.
                        if (((ScreenInfo) composer.consume(CompositionLocals.screenInfo)).getWidth() > WidthBreakpoint.WIDE.resolve(composer)) {
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            if (size == 1) {
                                // Count 1: one row built from listOfNotNull, so it holds body(0)
                                // alone with no trailer, or no slot at all when the element is
                                // null.
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, CollectionsKt.listOfNotNull(item0 != null ? PromoItemMapper.toBodyItem(item0) : null)));
                            } else if (size == 2) {
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                            } else if (size == 3) {
                                // Count 3: [body(0), body(1)] then [body(2), trailer].
                                GridRowData template0 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                list = ArraysKt.asList(new GridRowData[]{row0,
                                        GridRowData.withItems(template1, ArraysKt.asList(new LayoutElement[]{item2 != null ? PromoItemMapper.toBodyItem(item2) : null, PromoItemMapper.trailer}))});
                            } else if (size == 4) {
                                // Count 4: two full rows, no trailer.
                                GridRowData template0 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                list = ArraysKt.asList(new GridRowData[]{row0,
                                        GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}))});
                            } else if (size == 5) {
                                // Count 5: two full rows and [body(4), trailer].
                                GridRowData template0 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                                GridRowData template2 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                                list = ArraysKt.asList(new GridRowData[]{row0, row1,
                                        GridRowData.withItems(template2, ArraysKt.asList(new LayoutElement[]{item4 != null ? PromoItemMapper.toBodyItem(item4) : null, PromoItemMapper.trailer}))});
                            } else if (6 <= size && size <= Integer.MAX_VALUE) {
                                // Counts from 6 are chunked into pairs from item 0, with no
                                // builder for a head. Example: count 7 gives chunks [0,1], [2,3],
                                // [4,5] and [6], and the last becomes [body(6), trailer].
                                List pairs = CollectionsKt.chunked(items, 2);
                                ArrayList rows = new ArrayList<>(IterableHelpers.sizeOrDefault(pairs, 10));
                                for (List pair : (List<List>) pairs) {
                                    GridRowData template = PromoItemMapper.altGridRowFor(style);
                                    FullPromoData first = (FullPromoData) CollectionsKt.getOrNull(pair, 0);
                                    ContentSlot firstSlot = first != null ? PromoItemMapper.toBodyItem(first) : null;
                                    FullPromoData second = (FullPromoData) CollectionsKt.getOrNull(pair, 1);
                                    // A one-item chunk, or a chunk whose second element is null,
                                    // gets the trailer in the second slot.
                                    rows.add(GridRowData.withItems(template, ArraysKt.asList(new LayoutElement[]{firstSlot, second != null ? PromoItemMapper.toBodyItem(second) : PromoItemMapper.trailer})));
                                }
                                list = rows;
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        } else {
                            // Narrow: up to four items share one row, count 5 splits as two then
                            // three, and from count 6 rows of four are built with the tail
                            // rebalanced when a single item would be left alone.
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            if (size == 1) {
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, CollectionsKt.listOfNotNull(item0 != null ? PromoItemMapper.toBodyItem(item0) : null)));
                            } else if (size == 2) {
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                            } else if (size == 3) {
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null})));
                            } else if (size == 4) {
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null})));
                            } else if (size == 5) {
                                // Count 5: [body(0), body(1)] then [body(2), body(3), body(4)];
                                // the longer row comes last.
                                GridRowData template0 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.altGridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                                FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                                list = ArraysKt.asList(new GridRowData[]{row0,
                                        GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}))});
                            } else if (6 <= size && size <= Integer.MAX_VALUE) {
                                // A single template is obtained once and reused by every row,
                                // unlike the wide side, where each row calls altGridRowFor.
                                GridRowData template = PromoItemMapper.altGridRowFor(style);
                                // Every item is mapped to a body slot before grouping, so the rows
                                // below are cut from slots, not from items, and the mapper runs
                                // once per item.
                                ArrayList slots = new ArrayList<>(IterableHelpers.sizeOrDefault(items, 10));
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    slots.add(PromoItemMapper.toBodyItem((FullPromoData) iterator.next()));
                                }
                                // chunked by 4 leaves a shorter final chunk when the count is not
                                // a multiple of 4. Example: count 10 gives [4], [4], [2].
                                List groups = CollectionsKt.chunked(slots, 4);
                                List rows = new ArrayList<>(IterableHelpers.sizeOrDefault(groups, 10));
                                for (List group : (List<List>) groups) {
                                    rows.add(GridRowData.withItems(template, group));
                                }
                                // A lone item in the last row: spread the last two rows over rows of three
                                if (((GridRowData) CollectionsKt.last(rows)).items.size() == 1) {
                                    // Only counts of the form 4k + 1 from 9 up reach here, so
                                    // there are at least three rows. Example: count 9 gives [4],
                                    // [4], [1]; the last two rows hold 5 slots, rechunked by 3
                                    // into [3], [2], so the rows become [4], [3], [2].
                                    Iterable lastRows = (Iterable) CollectionsKt.takeLast(rows, 2);
                                    ArrayList merged = new ArrayList<>();
                                    // Slots are read back from each row's items in row order, so
                                    // the item order is kept through the regrouping.
                                    for (GridRowData row : (Iterable<GridRowData>) lastRows) {
                                        MutableCollectionHelpers.addAll(merged, (Iterable) row.items);
                                    }
                                    List regrouped = CollectionsKt.chunked(merged, 3);
                                    ArrayList regroupedRows = new ArrayList<>(IterableHelpers.sizeOrDefault(regrouped, 10));
                                    for (List group : (List<List>) regrouped) {
                                        regroupedRows.add(GridRowData.withItems(template, group));
                                    }
                                    // dropLast removes the two rows just merged and plus appends
                                    // the regrouped ones in their place, so no slot is lost or
                                    // repeated.
                                    rows = CollectionsKt.plus((Collection) CollectionsKt.dropLast(rows, 2), regroupedRows);
                                }
                                list = rows;
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        }
                        // Rendered through RowRenderer with the same shifted flags as variants 2
                        // and 3.
                        RowRenderer.render(rowState, list, scope, composer, flags << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Variant 2 passes the raw, uncast arguments; composeSecondaryRows does its own
                // casts and flag handling.
                return composeSecondaryRows(scopeArg, composerArg, flagsArg);
            case 3:
                // Variant 3 likewise hands the raw arguments to composePairedRows.
                return composePairedRows(scopeArg, composerArg, flagsArg);
            case 4:
                {
                    // Variant 4 uses gridRowFor templates and the WIDE breakpoint. On the wide
                    // side the first four items go through LeadingPairRowBuilder for count 4 and
                    // counts from 6, and the remaining items are paired into two-slot rows.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        List list;
                        if (((ScreenInfo) composer.consume(CompositionLocals.screenInfo)).getWidth() > WidthBreakpoint.WIDE.resolve(composer)) {
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            // Count 1: [body(0), trailer]. Unlike variant 1, a lone item here gets
                            // the trailer beside it.
                            if (size == 1) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new LayoutElement[]{item0 != null ? PromoItemMapper.toBodyItem(item0) : null, PromoItemMapper.trailer})));
                            } else if (size == 2) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                            } else if (size == 3) {
                                // Count 3: one full row, then [body(2), trailer].
                                GridRowData template0 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                list = ArraysKt.asList(new GridRowData[]{row0,
                                        GridRowData.withItems(template1, ArraysKt.asList(new LayoutElement[]{item2 != null ? PromoItemMapper.toBodyItem(item2) : null, PromoItemMapper.trailer}))});
                            } else if (size == 4) {
                                // Count 4 goes whole to LeadingPairRowBuilder; counts from 6 reuse
                                // it for their first four items. Count 5 does not use it.
                                list = LeadingPairRowBuilder.build(items, style);
                            } else if (size == 5) {
                                // Count 5: two full rows and [body(4), trailer], built inline.
                                GridRowData template0 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                GridRowData row1 = GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null}));
                                GridRowData template2 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                                list = ArraysKt.asList(new GridRowData[]{row0, row1,
                                        GridRowData.withItems(template2, ArraysKt.asList(new LayoutElement[]{item4 != null ? PromoItemMapper.toBodyItem(item4) : null, PromoItemMapper.trailer}))});
                            } else if (6 <= size && size <= Integer.MAX_VALUE) {
                                // Counts from 6 start with the builder's rows for items 0 to 3.
                                ArrayList head = LeadingPairRowBuilder.build(CollectionsKt.take(items, 4), style);
                                // Four items are taken off first, so the parity of the whole count
                                // is also the parity of the rest.
                                if (items.size() % 2 == 0) {
                                    // Even count: the rest splits into full pairs. Example: count
                                    // 8 leaves items 4 to 7, giving rows [4, 5] and [6, 7].
                                    List pairs = CollectionsKt.chunked((Iterable) CollectionsKt.drop(items, 4), 2);
                                    ArrayList rows = new ArrayList<>(IterableHelpers.sizeOrDefault(pairs, 10));
                                    for (List pair : (List<List>) pairs) {
                                        GridRowData template = PromoItemMapper.gridRowFor(style);
                                        FullPromoData first = (FullPromoData) CollectionsKt.getOrNull(pair, 0);
                                        ContentSlot firstSlot = first != null ? PromoItemMapper.toBodyItem(first) : null;
                                        FullPromoData second = (FullPromoData) CollectionsKt.getOrNull(pair, 1);
                                        // Chunks are full here, so the second slot is null only if
                                        // the stored element is null; no trailer is used on the
                                        // even path.
                                        rows.add(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{firstSlot, second != null ? PromoItemMapper.toBodyItem(second) : null})));
                                    }
                                    list = CollectionsKt.plus(head, rows);
                                } else {
                                    // Odd count: pair all but the last item, which gets a trailer row of its own
                                    List pairs = CollectionsKt.chunked((Iterable) CollectionsKt.dropLast(CollectionsKt.drop(items, 4),
                                            1), 2);
                                    ArrayList rows = new ArrayList<>(IterableHelpers.sizeOrDefault(pairs, 10));
                                    for (List pair : (List<List>) pairs) {
                                        GridRowData template = PromoItemMapper.gridRowFor(style);
                                        FullPromoData first = (FullPromoData) CollectionsKt.getOrNull(pair, 0);
                                        ContentSlot firstSlot = first != null ? PromoItemMapper.toBodyItem(first) : null;
                                        FullPromoData second = (FullPromoData) CollectionsKt.getOrNull(pair, 1);
                                        rows.add(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{firstSlot, second != null ? PromoItemMapper.toBodyItem(second) : null})));
                                    }
                                    // rows is copied into a new list before concatenation; the
                                    // copy holds the same row objects.
                                    ArrayList pairedRows = new ArrayList<>(rows);
                                    // The rest starts at index 4 and is non-empty for any odd
                                    // count from 7 up, so lastOrNull yields the last item.
                                    // Example: count 7 leaves items 4 to 6; items 4 and 5 form one
                                    // pair row and item 6 lands here.
                                    FullPromoData lastItem = (FullPromoData) CollectionsKt.lastOrNull(CollectionsKt.drop(items, 4));
                                    // The last item gets a row of its own with the trailer, built
                                    // from a separate gridRowFor call.
                                    GridRowData lastRow = GridRowData.withItems(PromoItemMapper.gridRowFor(style), ArraysKt.asList(new LayoutElement[]{lastItem != null ? PromoItemMapper.toBodyItem(lastItem) : null, PromoItemMapper.trailer}));
                                    // The final order is the head, then the pair rows, then the
                                    // lone last row.
                                    list = CollectionsKt.plus(CollectionsKt.plus(head, pairedRows), (Iterable) ListUtils.singletonListOf(lastRow));
                                }
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        } else {
                            // The narrow side matches variant 1's narrow side case for case,
                            // except that templates come from gridRowFor instead of altGridRowFor.
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            if (size == 1) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, CollectionsKt.listOfNotNull(item0 != null ? PromoItemMapper.toBodyItem(item0) : null)));
                            } else if (size == 2) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                            } else if (size == 3) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, slot1, item2 != null ? PromoItemMapper.toBodyItem(item2) : null})));
                            } else if (size == 4) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                ContentSlot slot1 = item1 != null ? PromoItemMapper.toBodyItem(item1) : null;
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, slot1, slot2, item3 != null ? PromoItemMapper.toBodyItem(item3) : null})));
                            } else if (size == 5) {
                                GridRowData template0 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                GridRowData row0 = GridRowData.withItems(template0, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null}));
                                GridRowData template1 = PromoItemMapper.gridRowFor(style);
                                FullPromoData item2 = (FullPromoData) CollectionsKt.getOrNull(items, 2);
                                ContentSlot slot2 = item2 != null ? PromoItemMapper.toBodyItem(item2) : null;
                                FullPromoData item3 = (FullPromoData) CollectionsKt.getOrNull(items, 3);
                                ContentSlot slot3 = item3 != null ? PromoItemMapper.toBodyItem(item3) : null;
                                FullPromoData item4 = (FullPromoData) CollectionsKt.getOrNull(items, 4);
                                list = ArraysKt.asList(new GridRowData[]{row0,
                                        GridRowData.withItems(template1, ArraysKt.asList(new ContentSlot[]{slot2, slot3, item4 != null ? PromoItemMapper.toBodyItem(item4) : null}))});
                            } else if (6 <= size && size <= Integer.MAX_VALUE) {
                                GridRowData template = PromoItemMapper.gridRowFor(style);
                                ArrayList slots = new ArrayList<>(IterableHelpers.sizeOrDefault(items, 10));
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    slots.add(PromoItemMapper.toBodyItem((FullPromoData) iterator.next()));
                                }
                                List groups = CollectionsKt.chunked(slots, 4);
                                List rows = new ArrayList<>(IterableHelpers.sizeOrDefault(groups, 10));
                                for (List group : (List<List>) groups) {
                                    rows.add(GridRowData.withItems(template, group));
                                }
                                // A lone item in the last row: spread the last two rows over rows of three
                                if (((GridRowData) CollectionsKt.last(rows)).items.size() == 1) {
                                    // Example: count 13 gives rows [4], [4], [4], [1]; the last
                                    // two hold 5 slots, rechunked into [3], [2], so the rows
                                    // become [4], [4], [3], [2].
                                    Iterable lastRows = (Iterable) CollectionsKt.takeLast(rows, 2);
                                    ArrayList merged = new ArrayList<>();
                                    for (GridRowData row : (Iterable<GridRowData>) lastRows) {
                                        MutableCollectionHelpers.addAll(merged, (Iterable) row.items);
                                    }
                                    List regrouped = CollectionsKt.chunked(merged, 3);
                                    ArrayList regroupedRows = new ArrayList<>(IterableHelpers.sizeOrDefault(regrouped, 10));
                                    for (List group : (List<List>) regrouped) {
                                        regroupedRows.add(GridRowData.withItems(template, group));
                                    }
                                    rows = CollectionsKt.plus((Collection) CollectionsKt.dropLast(rows, 2), regroupedRows);
                                }
                                list = rows;
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        }
                        RowRenderer.render(rowState, list, scope, composer, flags << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default case, for every variant value other than 0 to 4. The wide side pairs
                    // items into rows and sends a leftover item to SingleRowBuilder; the narrow
                    // side groups items by four through GroupedRowBuilder.
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        List list;
                        if (((ScreenInfo) composer.consume(CompositionLocals.screenInfo)).getWidth() > WidthBreakpoint.WIDE.resolve(composer)) {
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            // Count 0 gets the shared empty list on this side.
                            if (size != 0) {
                                if (size != 1) {
                                    if (size != 2) {
                                        // Integer division: count 5 gives pairCount 2, covering
                                        // items 0 to 3, with item 4 left over.
                                        int pairCount = items.size() / 2;
                                        ArrayList pairRows = new ArrayList<>(pairCount);
                                        for (int pairIndex = 0; pairIndex < pairCount; pairIndex++) {
                                            // drop(items, pairIndex * 2) starts the slice at the
                                            // pair's first item, so indices 0 and 1 of the slice
                                            // hold the pair. Example: pairIndex 1 reads items 2
                                            // and 3.
                                            List rest = CollectionsKt.drop(items, pairIndex * 2);
                                            GridRowData template = PromoItemMapper.gridRowFor(style);
                                            FullPromoData first = (FullPromoData) CollectionsKt.getOrNull(rest, 0);
                                            ContentSlot firstSlot = first != null ? PromoItemMapper.toBodyItem(first) : null;
                                            FullPromoData second = (FullPromoData) CollectionsKt.getOrNull(rest, 1);
                                            // Each pair row is wrapped by singletonListOf, and the
                                            // flatten below removes the wrapping, leaving one row
                                            // per pair in pair order.
                                            pairRows.add(ListUtils.singletonListOf(GridRowData.withItems(template,
                                                    ArraysKt.asList(new ContentSlot[]{firstSlot, second != null ? PromoItemMapper.toBodyItem(second) : null}))));
                                        }
                                        list = IterableHelpers.flatten(pairRows);
                                        // An odd count leaves exactly one item after the pairs. It
                                        // goes through SingleRowBuilder, as a count-1 list would,
                                        // and its rows come last. Example: count 3 gives row [0,
                                        // 1] followed by SingleRowBuilder's rows for item 2.
                                        if (items.size() % 2 == 1) {
                                            list = CollectionsKt.plus(list,
                                                    (Iterable) SingleRowBuilder.build(CollectionsKt.drop(items, pairCount * 2), style));
                                        }
                                    } else {
                                        // Count 2: one full row, no trailer.
                                        GridRowData template = PromoItemMapper.gridRowFor(style);
                                        FullPromoData item0 = (FullPromoData) CollectionsKt.getOrNull(items, 0);
                                        ContentSlot slot0 = item0 != null ? PromoItemMapper.toBodyItem(item0) : null;
                                        FullPromoData item1 = (FullPromoData) CollectionsKt.getOrNull(items, 1);
                                        list = ListUtils.singletonListOf(GridRowData.withItems(template, ArraysKt.asList(new ContentSlot[]{slot0, item1 != null ? PromoItemMapper.toBodyItem(item1) : null})));
                                    }
                                } else {
                                    // Count 1 goes to SingleRowBuilder, the same path that the
                                    // leftover item of an odd count takes.
                                    list = SingleRowBuilder.build(items, style);
                                }
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        } else {
                            // Narrow: counts 1 to 4 each have their own GroupedRowBuilder method;
                            // larger counts are cut into groups of four, each built by one of
                            // those methods.
                            ArrayList items = rowItems.items;
                            RowStyle style = rowItems.style;
                            int size = items.size();
                            if (size == 1) {
                                list = GroupedRowBuilder.buildOne(items, style);
                            } else if (size == 2) {
                                list = GroupedRowBuilder.buildTwo(items, style);
                            } else if (size == 3) {
                                list = GroupedRowBuilder.buildThree(items, style);
                            } else if (size == 4) {
                                list = GroupedRowBuilder.buildFour(items, style);
                            } else if (5 <= size && size <= Integer.MAX_VALUE) {
                                // Counts from 5: the first four items always go through buildFour.
                                List head = GroupedRowBuilder.buildFour(CollectionsKt.take(items, 4), style);
                                // The rest is chunked by four, and only the final chunk can be
                                // shorter. Example: count 10 leaves six items, chunked as [4] and
                                // [2].
                                List groups = CollectionsKt.chunked((Iterable) CollectionsKt.drop(items, 4), 4);
                                ArrayList tailRows = new ArrayList<>();
                                for (Object group : groups) {
                                    // groupIndex counts chunks. throwIndexOverflow throws once the
                                    // index has wrapped past Integer.MAX_VALUE into negative
                                    // values; the throw null after it only ends that path for the
                                    // compiler.
                                    int nextIndex = groupIndex + 1;
                                    if (groupIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    List groupItems = (List) group;
                                    List groupRows;
                                    // Only the last group may hold fewer than four items
                                    if (groups.size() - 1 == groupIndex) {
                                        // The last chunk's size picks the builder: sizes 1, 2 and
                                        // 3 have their own methods, and a full chunk of 4 falls to
                                        // buildFour. Example: count 10's last chunk has two items
                                        // and goes to buildTwo.
                                        int groupSize = groupItems.size();
                                        groupRows = groupSize != 1
                                                ? groupSize != 2 ? groupSize != 3 ? GroupedRowBuilder.buildFour(groupItems, style) : GroupedRowBuilder.buildThree(groupItems, style)
                                                : GroupedRowBuilder.buildTwo(groupItems, style) : GroupedRowBuilder.buildOne(groupItems, style);
                                    } else {
                                        // Chunks before the last always hold four items.
                                        groupRows = GroupedRowBuilder.buildFour(groupItems, style);
                                    }
                                    // Each group's rows are added in chunk order, so the tail
                                    // keeps the item order.
                                    MutableCollectionHelpers.addAll(tailRows, (Iterable) groupRows);
                                    groupIndex = nextIndex;
                                }
                                // The head rows come first, then the tail rows.
                                list = CollectionsKt.plus((Collection) head, tailRows);
                            } else {
                                list = EmptyRowList.INSTANCE;
                            }
                        }
                        // Rendered like the other grid cases, with the same shifted flags.
                        RowRenderer.render(rowState, list, scope, composer, flags << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Creates any scheme. The byte is stored as given with no range check, so values outside 0 to
     * 4 select the default case in invoke.
     */
    public RowLayout(RowItems rowItems, RowState rowState, byte variant) {
        this.variant = variant;
        this.rowItems = rowItems;
        this.rowState = rowState;
    }
}
