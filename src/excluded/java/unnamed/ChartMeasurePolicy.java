/*
 * Measures a chart built from three groups of children that arrive as the first three entries of
 * measurables. Each item in the first group gets an equal share of the maximum width, and all of
 * them get the tallest intrinsic height found at that width. Label ranges are computed from these
 * sizes and published to the items holder before any child is measured. The second and third
 * groups are then measured, and the layout spans the full width at the shared height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChartMeasurePolicy implements IntrinsicSizeMeasurePolicy {
    public final ChartItemsHolder itemsHolder;

    public ChartMeasurePolicy(ChartItemsHolder chartItemsHolder) {
        this.itemsHolder = chartItemsHolder;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope measure, List measurables, long constraints) {
        List list = (List) measurables.get(0);
        List list2 = (List) measurables.get(1);
        List list3 = (List) measurables.get(2);
        int i = ConstraintsUtil.maxWidth(constraints);
        int size = list.size();
        ItemWidthHolder itemWidthHolder = new ItemWidthHolder(0);
        // With no items the width stays 0, which also avoids dividing by zero; for example, a
        // maximum width of 300 with 4 items gives each item 75.
        if (size > 0) {
            itemWidthHolder.width = i / size;
        }
        Integer num = 0;
        int size2 = list.size();
        // The row height is the largest intrinsic height at the item width; for example, heights
        // of 20 and 36 at width 75 give 36.
        for (int i2 = 0; i2 < size2; i2++) {
            int c = ((LayoutMeasurer) list.get(i2)).intrinsicHeight(itemWidthHolder.width);
            int intValue = num.intValue();
            num = Integer.valueOf(Math.max(c, intValue));
        }
        int intValue2 = num.intValue();
        ArrayList arrayList = new ArrayList(size);
        for (int i3 = 0; i3 < size; i3++) {
            // The label width is the item's intrinsic width at the row height, capped at the item
            // width, converted to dp, minus padding on both sides; the next line raises it to at
            // least 24dp.
            float labelWidth = measure.toDp(Math.min(((LayoutMeasurer) list.get(i3)).intrinsicWidth(intValue2), itemWidthHolder.width)) - ChartDimens.itemPadding * 2.0f;
            float f = ((DpValue) Comparables.maxOf(new DpValue(labelWidth), new DpValue(24.0f))).value;
            // Item i starts at i times the item width in dp, so at 75dp wide item 2 starts at
            // 150dp.
            arrayList.add(new RangeStop(measure.toDp(itemWidthHolder.width) * i3, measure.toDp(itemWidthHolder.width), f));
        }
        this.itemsHolder.items.setValue(arrayList);
        ArrayList arrayList2 = new ArrayList(list.size());
        int size3 = list.size();
        for (int i4 = 0; i4 < size3; i4++) {
            // Items are measured with an exact width and height, so every cell matches the row.
            arrayList2.add(((LayoutMeasurer) list.get(i4)).measure(ConstraintsUtil.create(itemWidthHolder.width, itemWidthHolder.width, intValue2, intValue2)));
        }
        ArrayList arrayList3 = new ArrayList(list2.size());
        int size4 = list2.size();
        for (int i5 = 0; i5 < size4; i5++) {
            arrayList3.add(((LayoutMeasurer) list2.get(i5)).measure(ConstraintsUtil.copyWith(constraints, 0, 0, 0, 0, 11)));
        }
        ArrayList arrayList4 = new ArrayList(list3.size());
        int size5 = list3.size();
        for (int i6 = 0; i6 < size5; i6++) {
            // The third group has a fixed item width and a height anywhere from 0 up to the row
            // height.
            arrayList4.add(((LayoutMeasurer) list3.get(i6)).measure(ConstraintsUtil.create(itemWidthHolder.width, itemWidthHolder.width, 0, intValue2)));
        }
        return LayoutMeasureScope.layout(measure, i, intValue2, new LayoutFunction(arrayList2, arrayList3, arrayList4, itemWidthHolder, intValue2));
    }
}
