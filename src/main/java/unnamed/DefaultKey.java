/*
 * Singleton key that equals any DefaultKey instance, whether it is the same object or another
 * instance of the class. hashCode hashes a fixed nine-element array of false and null values, so
 * every instance returns the same constant, which keeps it consistent with equals.
 */
package unnamed;

import java.util.Objects;

public final class DefaultKey implements Registry {
    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return obj instanceof DefaultKey;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Objects.hash(objArr);
    }
}
