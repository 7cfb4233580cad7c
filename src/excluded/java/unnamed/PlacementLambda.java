/*
 * A single Function1 that runs one of two behaviours chosen by kind, with its six object fields
 * read differently in each branch. Kind 0 takes a PlacementScope and positions each ChildPlaceable
 * using the measurable at the same index, the current layout direction, two padding values and the
 * arrangement spacing. Any other kind takes a float delta and folds it into a stored float state.
 * It then clamps the result to a min..max window and passes its relative position in that window,
 * together with an output range, to UiUtils.lerp, and hands the result to a callback.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final Object children;
    public final Object layoutDirectionState;
    public final Object measurements;
    public final Object paddingEnd;
    public final Serializable paddingStart;
    public final Object shape;

    public PlacementLambda(Object children, Object measurements, Object layoutDirectionState, Serializable paddingStart, Object paddingEnd, Object shape, byte kind) {
        this.kind = kind;
        this.children = children;
        this.measurements = measurements;
        this.layoutDirectionState = layoutDirectionState;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ChildPlaceable[] placements = (ChildPlaceable[]) this.children;
                List measurableList = (List) this.measurements;
                LayoutDirectionProvider layoutDirectionProvider = (MeasuringScope) this.layoutDirectionState;
                PaddingValue paddingStartValue = (PaddingValue) this.paddingStart;
                PaddingValue paddingEndValue = (PaddingValue) this.paddingEnd;
                ArrangementSpec arrangementSpec = (ArrangementSpec) this.shape;
                PlacementScope layoutScope = (PlacementScope) obj;
                int index = 0;
                // measurements must hold at least as many entries as children, because one index
                // walks both together.
                for (ChildPlaceable placement : placements) {
                    // getClass() only null-checks each placeable.
                    placement.getClass();
                    ComposeRunner.placeChild(layoutScope, placement, (LayoutMeasurer) measurableList.get(index), layoutDirectionProvider.getLayoutDirection(), paddingStartValue.value, paddingEndValue.value, arrangementSpec.spacing);
                    index++;
                }
                return Unit.INSTANCE;
            default:
                ParcelableFloatState state = (ParcelableFloatState) this.children;
                ParcelableFloatState previousOverscrollState = (ParcelableFloatState) this.measurements;
                FloatSink min = (FloatSink) this.layoutDirectionState;
                FloatSink max = (FloatSink) this.paddingStart;
                glb onChangeListener = (lh7) this.paddingEnd;
                hn1 outputRange = (hn1) this.shape;
                float delta = (Float) obj;
                // The delta is added to the current value and the pending previous value is folded
                // in. The previous state is then cleared, so it is applied only once. For example,
                // state 50, previous 0 and delta 50 store 100.
                float overscroll = state.getFloatValue() + delta;
                state.setFloatValue(previousOverscrollState.getFloatValue() + overscroll);
                float f = 0.0f;
                previousOverscrollState.setFloatValue(0.0f);
                // The reported value is clamped to [min, max], but the stored state itself is left
                // unclamped.
                float scrollAmount = MathUtils.clamp(state.getFloatValue(), min.value, max.value);
                // The getValue() result of the listener field is called as a Function1 each time.
                Function1 function1 = (Function1) onChangeListener.getValue();
                float min2 = min.value;
                float max2 = max.value;
                float start = outputRange.start;
                float end = outputRange.endInclusive;
                float span = max2 - min2;
                // A zero span yields 0 instead of dividing by zero. For example, min 0, max 200
                // and a value of 100 give 0.5; with an output range of 0..10, lerp receives 0, 10
                // and 0.5.
                float fraction = span == 0.0f ? 0.0f : (scrollAmount - min2) / span;
                // Negative fractions become 0 here, and values above 1 are capped at 1 in the call
                // below, so only 0..1 reaches lerp.
                if (!(fraction < 0.0f)) {
                    f = fraction;
                }
                function1.invoke(UiUtils.lerp(start, end, f > 1.0f ? 1.0f : f));
                return Unit.INSTANCE;
        }
    }
}
