/*
 * Mutable holder for one sample: a timestamp, a float value and a duration, all zero until set.
 */
package unnamed;

public final class SampleRecord {
    public long timestamp;
    public float value;
    public long duration;
}
