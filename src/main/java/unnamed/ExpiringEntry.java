/*
 * Pairs a cached value with an expiration long. Equality and hashing use both fields, so entries
 * for the same value with different expirations are not equal.
 */
package unnamed;

public final class ExpiringEntry {
    public final CacheValue value;
    public final long expiration;

    public ExpiringEntry(CacheValue value, long expiration) {
        this.value = value;
        this.expiration = expiration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExpiringEntry) {
                ExpiringEntry expiringEntry = (ExpiringEntry) other;
                // value must be non-null, because equals and hashCode call methods on it.
                return value.equals(expiringEntry.value) && expiration == expiringEntry.expiration;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the value's hash plus the hash of expiration.
        return Long.hashCode(expiration) + (value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Entry(value=" + value + ", expiration=" + expiration + ")";
    }
}
