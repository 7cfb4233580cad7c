/*
 * Measures and places one item that moves between two neighbouring stops of a list, interpolating
 * its offset and width by the magnitude of a signed fraction. invoke receives a measuring scope, a
 * measurer, the incoming constraints and the list of stops, and variant picks one of two layouts.
 * Variant 0 uses either each stop's content size or its full size for both offset and width. Any
 * other variant always derives the offset through the helper, takes its width from content sizes,
 * and can add an inset when the stop is wider than the constraints. An empty list lays out
 * placeholder content at the maximum width and height.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;

public final class FractionalItemLayout implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the first layout, any other value for the second.
     */
    public final byte variant;
    /**
     * Signed progress towards a neighbour: a positive value moves towards index + 1, a negative
     * one towards index - 1, and the magnitude is the interpolation amount.
     */
    public final float fraction;
    /**
     * Index of the current stop; it is read without clamping, so it must lie within the list.
     */
    public final int index;
    /**
     * In variant 0 this chooses content size over full size; in other variants it turns on the
     * overflow inset.
     */
    public final boolean useContentSize;

    public FractionalItemLayout(float fraction, int index, boolean useContentSize, byte variant) {
        this.variant = variant;
        this.fraction = fraction;
        this.index = index;
        this.useContentSize = useContentSize;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        byte variant = this.variant;
        // The default of -1 covers a negative fraction; it is changed below for positive or zero
        // fractions.
        int direction = -1;
        // Inset used when useContentSize is false in the second branch.
        int noInset = 0;
        boolean useContentSize = this.useContentSize;
        int index = this.index;
        float fraction = this.fraction;
        MeasuringScope scope = (MeasuringScope) o;
        Measurer measurer = (Measurer) o1;
        Constraints3 constraints = (Constraints3) o2;
        List list = (List) o3;
        switch (variant) {
            case 0:
                {
                    scope.getClass();
                    measurer.getClass();
                    list.getClass();
                    MeasureOutcome result;
                    // With no stops, the layout takes the full maximum constraints and shows
                    // placeholder content.
                    if (list.isEmpty()) {
                        result = MeasuringScope.layout(scope, Constraints3.maxWidth(constraints.value),
                                Constraints3.maxHeight(constraints.value), new PlaceholderItem((byte) 8));
                    } else {
                        // The sign of the fraction picks the neighbouring item to move towards
                        if (fraction > 0.0F) {
                            direction = 1;
                        } else if (!(fraction < 0.0F)) {
                            direction = 0;
                        }
                        // Clamping keeps the neighbour inside the list: at index 0 with fraction
                        // -0.4, the target is 0 and the item stays put.
                        int targetIndex = MathUtils.coerceIn(direction + index, 0, list.size() - 1);
                        RangeStop current = (RangeStop) list.get(index);
                        RangeStop target = (RangeStop) list.get(targetIndex);
                        // Only the magnitude drives interpolation; for example, a fraction of
                        // -0.25 moves a quarter of the way towards the previous stop.
                        float progress = Math.abs(fraction);
                        float start;
                        // With content sizing, the start comes from the helper applied to size,
                        // content size and position; otherwise it is the raw position.
                        if (useContentSize) {
                            float position = current.position;
                            start = FloatOps.centeredOffset(current.size, current.contentSize, 2.0F, position);
                        } else {
                            start = current.position;
                        }
                        float end;
                        if (useContentSize) {
                            float position = target.position;
                            end = FloatOps.centeredOffset(target.size, target.contentSize, 2.0F, position);
                        } else {
                            end = target.position;
                        }
                        // The offset moves linearly from start to end; for example, start 0, end
                        // 100 and progress 0.25 give 25.
                        float offset = UiUtils.lerp(start, end, progress);
                        // The width interpolates the chosen size between the two stops and is
                        // rounded to whole pixels by the scope.
                        int width = scope.roundToPx(UiUtils.lerp(useContentSize ? current.contentSize : current.size,
                                useContentSize ? target.contentSize : target.size, progress));
                        // A negative rounded width is reported through the precondition helper
                        // before it is used as a fixed constraint.
                        if (width < 0) {
                            Preconditions3.requireArgument("width must be >= 0");
                        }
                        // The width is fixed (minimum and maximum both equal width), and the
                        // height is free from 0 to Integer.MAX_VALUE.
                        MeasuredItem item = measurer.measure(ConstraintsFactory.of(width, width, 0, Integer.MAX_VALUE));
                        // The layout fills the maximum constraints, and the placement lambda
                        // positions the measured item at the interpolated offset.
                        result = MeasuringScope.layout(scope, Constraints3.maxWidth(constraints.value),
                                Constraints3.maxHeight(constraints.value),
                                new PlacementLambda(item, offset, constraints, (byte) 3));
                    }
                    return result;
                }
            default:
                {
                    scope.getClass();
                    measurer.getClass();
                    list.getClass();
                    MeasureOutcome result;
                    if (list.isEmpty()) {
                        result = MeasuringScope.layout(scope, Constraints3.maxWidth(constraints.value),
                                Constraints3.maxHeight(constraints.value), new PlaceholderItem((byte) 9));
                    } else {
                        // The sign of the fraction picks the neighbouring item to move towards
                        if (fraction > 0.0F) {
                            direction = 1;
                        } else if (!(fraction < 0.0F)) {
                            direction = 0;
                        }
                        int targetIndex = MathUtils.coerceIn(direction + index, 0, list.size() - 1);
                        RangeStop current = (RangeStop) list.get(index);
                        RangeStop target = (RangeStop) list.get(targetIndex);
                        float progress = Math.abs(fraction);
                        float position = current.position;
                        float contentSize = current.contentSize;
                        float size = current.size;
                        // In this branch the start always goes through the helper, whatever the
                        // value of useContentSize.
                        float start = FloatOps.centeredOffset(size, contentSize, 2.0F, position);
                        float targetPosition = target.position;
                        float targetContentSize = target.contentSize;
                        float offset = UiUtils.lerp(start,
                                FloatOps.centeredOffset(target.size, targetContentSize, 2.0F, targetPosition), progress);
                        // The width always interpolates content sizes; for example, 40 and 60 at
                        // progress 0.5 give 50 before rounding.
                        int width = scope.roundToPx(UiUtils.lerp(contentSize, targetContentSize, progress));
                        if (width < 0) {
                            Preconditions3.requireArgument("width must be >= 0");
                        }
                        MeasuredItem item = measurer.measure(ConstraintsFactory.of(width, width, 0, Integer.MAX_VALUE));
                        // With useContentSize, the inset is half of what the current stop's full
                        // size exceeds maxWidth by, using integer division: size 120 px with
                        // maxWidth 100 gives 10, and a narrower stop gives 0 through max.
                        int inset = useContentSize
                                ? Math.max(0, (scope.roundToPx(size) - Constraints3.maxWidth(constraints.value)) / 2)
                                : noInset;
                        // The inset is handed to the placement together with the offset and the
                        // constraints.
                        result = MeasuringScope.layout(scope, Constraints3.maxWidth(constraints.value),
                                Constraints3.maxHeight(constraints.value),
                                new IndicatorPlacement(item, offset, inset, constraints));
                    }
                    return result;
                }
        }
    }
}
