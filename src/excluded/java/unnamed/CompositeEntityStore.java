/*
 * Presents several EntityStores as one. query gathers the results of every store into a single
 * HashSet. contains is true only when every store reports the key. store writes the same entries
 * to each store in list order. name is used only by toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeEntityStore implements EntityStore {
    public final List stores;
    public final String name;

    public CompositeEntityStore(List entityStores, String name) {
        entityStores.getClass();
        this.stores = entityStores;
        this.name = name;
        entityStores.size();
        CollectionsKt.toSet(entityStores).size();
    }

    @Override
    public final Collection query(AnnotationKey annotationKey, Function1 function1) {
        annotationKey.getClass();
        // A HashSet drops duplicates found in more than one store, and does not keep result order.
        Collection hashSet = new HashSet();
        for (EntityStore store : (List<EntityStore>) this.stores) {
            hashSet.addAll(store.query(annotationKey, function1));
        }
        return hashSet;
    }

    @Override
    public final boolean contains(AnnotationKey annotationKey) {
        annotationKey.getClass();
        Iterable<EntityStore> iterable = this.stores;
        // With no stores, contains is vacuously true.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (EntityStore store : iterable) {
            // Stops at the first store that lacks the key.
            if (!FlowCollector.containsIn(store, annotationKey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void store(AnnotationKey annotationKey, ArrayList arrayList) {
        annotationKey.getClass();
        // Writes go to every store in list order; a failure in one store leaves the earlier stores
        // already written.
        for (EntityStore store : (List<EntityStore>) this.stores) {
            FlowCollector.storeInto(store, annotationKey, arrayList);
        }
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
