/*
 * Expression node for a long literal, with value equality, a Long-based hash and the string form
 * QLong(value=…).
 */
package unnamed;

public final class QLongValue implements Expr {
    public final long value;

    @Override
    public final boolean equals(Object other) {
        // Only another QLongValue with the same long is equal: QLong(3) equals QLong(3) but no
        // other Expr type.
        return other instanceof QLongValue && value == ((QLongValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "QLong(value=" + value + ')';
    }

    // Read as IndexNode.index where the literal indexes a table of the program
    public final long getIndex() {
        return value;
    }

    public QLongValue(long value) {
        super();
        this.value = value;
    }
}
