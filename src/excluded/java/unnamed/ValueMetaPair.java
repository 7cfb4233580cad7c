/*
 * Holds a fixed first value and a replaceable MetaValue second, which the two accessors return as
 * they are.
 */
package unnamed;

public final class ValueMetaPair implements ValuePair {
    public final Object first;
    public MetaValue second;

    public ValueMetaPair(Object first, MetaValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object first() {
        return this.first;
    }

    @Override
    public final MetaValue second() {
        return this.second;
    }
}
