/*
 * Immutable value holding a client version and two flags. Equality, hashing and text form are all
 * derived from those three fields.
 */
package unnamed;

public final class AdShield2Options {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise only another AdShield2Options with an
        // equal version and matching flags is equal, and a null clientVersion throws.
        if (o != this) {
            if (o instanceof AdShield2Options) {
                AdShield2Options other = (AdShield2Options) o;
                return this.clientVersion.equals(other.clientVersion) &&
                        this.shouldGetAdvertisingId == other.shouldGetAdvertisingId &&
                        this.isGooglePlayServicesAvailable == other.isGooglePlayServicesAvailable;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 for true and 1237 for false. With flags true and false, the
        // result is ((((h ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ 1237, where h is the
        // version's hash.
        return ((((clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != shouldGetAdvertisingId ? 1237 : 1231))
                * 1000003) ^ (true != isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "AdShield2Options{clientVersion=" + clientVersion + ", shouldGetAdvertisingId=" + shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + isGooglePlayServicesAvailable + "}";
    }
}
