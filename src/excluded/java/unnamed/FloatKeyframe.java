/*
 * A timed record that carries one float. copyFrom takes only the value from another FloatKeyframe
 * and keeps its own time, and createWithTime copies the value at a new time.
 */
package unnamed;

public final class FloatKeyframe extends TimedRecord {
    public float value;

    public FloatKeyframe(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedRecord keyframe) {
        keyframe.getClass();
        FloatKeyframe other = (FloatKeyframe) keyframe;
        this.value = other.value;
    }

    @Override
    public final TimedRecord createWithTime(long time) {
        return new FloatKeyframe(this.value, time);
    }
}
