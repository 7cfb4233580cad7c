/*
 * Immutable value holding a scroll amount, a time in milliseconds and an apply-immediately flag.
 * plus merges two deltas by summing values through ElapsedTime.add and keeping the later time.
 * equals, hashCode and toString cover all three fields, comparing and formatting value through
 * ElapsedTime helpers.
 */
package unnamed;

/* Class tracking changes in mouse wheel scroll */
public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        long sum = ElapsedTime.add(this.value, other.value);
        long maxTime = Math.max(this.timeMillis, other.timeMillis);
        // The flag comes from the receiver only, so a.plus(b) and b.plus(a) differ when their
        // flags differ. Example: times 100 and 250 give 250.
        return new MouseWheelScrollDelta(sum, maxTime, this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MouseWheelScrollDelta)) return false;
        MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
        // value is compared through ElapsedTime.sameValue rather than ==.
        return ElapsedTime.sameValue(this.value, that.value) &&
                this.timeMillis == that.timeMillis &&
                this.shouldApplyImmediately == that.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.value);
        // Chains value, time and flag with the usual 31 multiplier.
        result = SerialDescriptors.combineHash(result * 31, 31, this.timeMillis);
        result = result + Boolean.hashCode(this.shouldApplyImmediately);
        return result;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(" +
                "value=" + ElapsedTime.formatValue(this.value) +
                ", timeMillis=" + this.timeMillis +
                ", shouldApplyImmediately=" + this.shouldApplyImmediately +
                ")";
    }
}
