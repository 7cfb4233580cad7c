/*
 * Wraps a string as a value key. Two instances are equal exactly when their strings are equal, and
 * the hash code is the string's own, so it fits hash-based collections. equals and hashCode
 * dereference key, so a null key makes them throw NullPointerException.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpaqueKey) {
                if (!this.key.equals(((OpaqueKey) other).key)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concatThreeStrings("OpaqueKey(key=", this.key, ")");
    }

    public OpaqueKey(String key) {

        this.key = key;
    }
}
