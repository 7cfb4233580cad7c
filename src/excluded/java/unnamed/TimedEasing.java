/*
 * A timed easing over durationMillis that starts after delayMillis, with both stored in
 * nanoseconds. pack returns the total play time of delay plus duration. fromPackedAlt clamps the
 * elapsed time into the range 0 to duration, eases the fraction and interpolates between the
 * initial and target values. fromPacked estimates velocity by differencing two fromPackedAlt
 * values one millisecond apart.
 */
package unnamed;

public final class TimedEasing implements ColorModel {
    public final EasingCurve easing;
    /**
     * Holds durationMillis. fromPackedAlt only tests it for zero.
     */
    public final int linearFlag;
    public final long delayNanos;
    public final long durationNanos;

    public TimedEasing(int durationMillis, int delayMillis, EasingCurve easingCurve) {
        this.linearFlag = durationMillis;
        this.easing = easingCurve;
        this.durationNanos = ((long) durationMillis) * 1000000;
        this.delayNanos = ((long) delayMillis) * 1000000;
    }

    @Override
    public final long pack(float initialValue, float targetValue, float initialVelocity) {
        // With a 300 ms duration and a 100 ms delay, this returns 400,000,000 ns whatever the
        // values passed in.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float fromPacked(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clamped;
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            clamped = 0;
        } else {
            clamped = elapsed;
        }
        long duration = this.durationNanos;
        if (clamped > duration) {
            clamped = duration;
        }
        if (clamped == 0) {
            // At the start of the window there is no earlier sample to difference against, so the
            // given initial velocity is returned.
            return initialVelocity;
        }
        long previous = clamped - 1000000L;
        // Multiplying the change over one millisecond by 1000 scales it to a per-second rate.
        return (fromPackedAlt(clamped, initialValue, targetValue, initialVelocity) - fromPackedAlt(previous, initialValue, targetValue, initialVelocity)) * 1000.0f;
    }

    @Override
    public final float fromPackedAlt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clamped;
        float fraction;
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0) {
            clamped = 0;
        } else {
            clamped = elapsed;
        }
        long duration = this.durationNanos;
        if (clamped > duration) {
            clamped = duration;
        }
        // A zero duration jumps straight to the target, which also avoids dividing by a zero
        // duration.
        if (this.linearFlag == 0) {
            fraction = 1.0f;
        } else {
            // With a 300 ms duration, 100 ms delay and a play time of 250 ms, the elapsed time is
            // 150 ms, giving a fraction of 0.5 before easing.
            fraction = ((float) clamped) / ((float) duration);
        }
        float transform = this.easing.transform(fraction);
        // A linear blend of the two values weighted by the eased fraction.
        return ((1.0f - transform) * initialValue) + (transform * targetValue);
    }
}
