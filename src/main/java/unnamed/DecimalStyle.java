/*
 * Stateless style value: every instance equals every other, hashes to the same constant and prints
 * the same fixed text.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
    public static final int STANDARD_ID = 0;

    static {
        // The locale cache is built but not kept.
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DecimalStyle;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all instances compare
        // equal.
        return 182;
    }

    @Override
    public final String toString() {
        return "DecimalStyle[0+-.]";
    }
}
