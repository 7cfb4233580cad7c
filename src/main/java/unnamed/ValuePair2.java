/*
 * Immutable pair of a PairKey and a PairValue; neither one is null-checked.
 */
package unnamed;

public final class ValuePair2 {
    public final PairValue value;
    public final PairKey key;

    public ValuePair2(PairKey key, PairValue value) {
        this.value = value;
        this.key = key;
    }
}
