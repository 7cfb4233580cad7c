/*
 * Enum of the three variances. toString returns the prefix string rather than the constant name,
 * so valueOf(toString()) does not round-trip.
 */
package unnamed;

public enum Variance {
    INVARIANT("", true),
    IN_VARIANCE("in", false),
    OUT_VARIANCE("out", true);

    public final String prefix;
    /**
     * True for INVARIANT and OUT_VARIANCE and false for IN_VARIANCE, as set by each constant's
     * constructor argument.
     */
    public final boolean invariant;

    private Variance(String prefix, boolean invariant) {
        this.prefix = prefix;
        this.invariant = invariant;
    }

    @Override
    public final String toString() {
        return this.prefix;
    }
}
