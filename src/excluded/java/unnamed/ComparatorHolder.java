/*
 * Provides one shared comparator, chosen once when the class initializes.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class ComparatorHolder {
    public static final Comparator COMPARATOR = ComparatorHolder.loadComparator();

    // Uses the nested UnsafeComparator when it can be loaded, otherwise the fallback.
    private static Comparator loadComparator() {
        // Looked up by binary name, the nested class must be an enum whose first constant is a
        // Comparator; a missing class, a non-enum (null constants), an empty enum or a wrong type
        // all end in the catch.
        String className = ComparatorHolder.class.getName().concat("$UnsafeComparator");
        try {
            Class comparatorClass = Class.forName(className);
            Object constants = comparatorClass.getEnumConstants();
            Objects.requireNonNull(constants);
            return (Comparator)((Object[])constants)[0];
        } catch (Throwable e) {
            return FallbackComparator.INSTANCE;
        }
    }
}
