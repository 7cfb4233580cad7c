/*
 * A key built from a hub, a registry and a tag, with its hash computed once in the constructor.
 * Equality needs the very same hub instance, since it is compared by reference, plus a registry
 * and a tag that are equal by Objects.equals, which also matches two nulls.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public final AppServiceHub kind;
    public final int hash;
    public final String tag;
    public final Registry value;

    public CacheKey2(final AppServiceHub appServiceHub, final Registry registry, final String tag) {
        this.kind = appServiceHub;
        this.value = registry;
        this.tag = tag;
        // The trailing null makes this a four-value Objects.hash; because the result is stored,
        // hashCode returns the same number on every call.
        this.hash = Objects.hash(appServiceHub, registry, tag, null);
    }

    @Override
    public final boolean equals(final Object o) {
        // null returns false before the identity check runs.
        if (o != null) {
            if (o == this) {
                return true;
            }
            if (o instanceof CacheKey2) {
                final CacheKey2 key = (CacheKey2)o;
                return this.kind == key.kind && Objects.equals(this.value, key.value) && Objects.equals(this.tag, key.tag);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
