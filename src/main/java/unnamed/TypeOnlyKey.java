/*
 * Stateless Registry key: every instance equals every other and all share one hash from the class.
 */
package unnamed;

import java.util.Objects;

public final class TypeOnlyKey implements Registry {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeOnlyKey;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(TypeOnlyKey.class);
    }
}
