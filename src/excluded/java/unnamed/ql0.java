/*
 * Holds a network type and a mobile subtype, either possibly null, with equality, hashing and
 * toString based on both fields.
 */
package unnamed;

public final class ql0 extends jp7 {

    public final ip7 a;
    public final hp7 b;

    public ql0(ip7 a, hp7 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any jp7 but reads its fields through a ql0 cast; in each field two nulls count
        // as equal.
        if (obj instanceof jp7) {
            jp7 other = (jp7) obj;
            ip7 networkType = this.a;
            if (networkType == null ? ((ql0) other).a == null : networkType.equals(
                    ((ql0) other).a)) {
                hp7 mobileSubtype = this.b;
                hp7 otherSubtype = ((ql0) other).b;
                if (mobileSubtype == null ? otherSubtype == null : mobileSubtype.equals(otherSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ip7 networkType = this.a;
        // A null field contributes 0; with both null the hash is (0 ^ 1000003) * 1000003, which
        // wraps in int to -721379959.
        int hash = (((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003);
        hp7 mobileSubtype = this.b;
        return hash ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.a + ", mobileSubtype=" + this.b + "}";
    }
}
