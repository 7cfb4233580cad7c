/*
 * Stores a start and end float pair into the range state of a shared holder and records the start
 * in a separate holder. It is called as a two-argument function. The mode byte picks a branch, but
 * both branches do the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairSetter implements Function2 {
    public final byte mode;
    public final RangeStateHolder holder;
    public final FloatHolder lastStart;

    public FloatPairSetter(RangeStateHolder holder, FloatHolder lastStart, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.lastStart = lastStart;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        FloatHolder lastStart = this.lastStart;
        RangeStateHolder holder = this.holder;
        // Both arguments must be boxed Floats: a null fails on unboxing, and any other type fails
        // the cast.
        float start = (Float) first;
        float end = (Float) second;
        switch (mode) {
            case 0:
                {
                    // The range state is read from the holder on every call, so it always writes
                    // to the state the holder has now.
                    FloatRangeState state = holder.rangeState;
                    ((MutableFloatState) state.startState).setValue(start);
                    ((MutableFloatState) state.endState).setValue(end);
                    // Kept after both writes, so lastStart always matches the start just stored.
                    lastStart.value = start;
                    return Unit.INSTANCE;
                }
            default:
                {
                    FloatRangeState state = holder.rangeState;
                    ((MutableFloatState) state.startState).setValue(start);
                    ((MutableFloatState) state.endState).setValue(end);
                    lastStart.value = start;
                    return Unit.INSTANCE;
                }
        }
    }
}
