package unnamed.slices;

import java.util.List;

import unnamed.RowSpec;

/**
 * One grid row of ComposeUtilsKt's slice lists (makeSingleSliceList ... makeFourSliceList): the row's
 * spec and its four slots. The first-commit GridRowData in package unnamed is another shape (a
 * topic-tag row with spacings), so the slice lists reach this one through their import line
 *. Written from those uses.
 */
public final class GridRowData {
    public final RowSpec spec;
    /** The row's slots (unnamed.SlotSpec: a promo's Slot or StateFour), null where empty. */
    public final List<?> slots;

    public GridRowData(RowSpec spec, List<?> slots) {
        this.spec = spec;
        this.slots = slots;
    }

    /** The row with its slots replaced by [slots], in order (null slots stay empty). */
    public static GridRowData withSlots(GridRowData row, List<?> slots) {
        return new GridRowData(row.spec, slots);
    }
}
