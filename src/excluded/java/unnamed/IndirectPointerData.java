/*
 * Wraps a single long as a value object. Two instances are equal exactly when their packedValue
 * fields match, and hashCode uses Long.hashCode so equal instances hash alike.
 */
package unnamed;

public final class IndirectPointerData {
    public final long packedValue;

    public IndirectPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndirectPointerData)) {
            return false;
        }
        long value = ((IndirectPointerData) other).packedValue;
        return packedValue == value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return ArgUtil.format("IndirectPointerEventData(packedValue=", packedValue, ")");
    }
}
