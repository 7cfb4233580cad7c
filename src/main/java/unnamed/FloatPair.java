/*
 * Pairs a Float with a Measure in final fields, stored without null checks.
 */
package unnamed;

public final class FloatPair {
    public final Measure second;
    public final Float first;

    public FloatPair(final Float first, final Measure second) {
        this.first = first;
        this.second = second;
    }
}
