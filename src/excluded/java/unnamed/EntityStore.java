/*
 * Stores entry lists under annotation keys, reports whether a key is present, and queries with a
 * filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface EntityStore {
    void store(AnnotationKey key, ArrayList entries);

    Collection query(AnnotationKey key, Function1 filter);

    boolean contains(AnnotationKey key);
}
