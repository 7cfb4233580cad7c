/*
 * Builds an ordered set of name and path pairs once, when the class loads. The set holds every
 * known entry's type resolved through Key.resolver, followed by the annotation, retention and
 * target name lists. Duplicate pairs collapse in the LinkedHashSet, and first-seen order is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public abstract class DefaultTokenSet {
    public static final LinkedHashSet pairs;

    static {
        Iterable iterable = (Iterable) KnownEntry.entries;
        TypeLookup lookup = Key.lookup;
        ArrayList knownClassIds = new ArrayList<>(CollectionUtils.sizeHint(iterable, 10));
        for (KnownEntry it : (Iterable<KnownEntry>) iterable) {
            it.getClass();
            // Each entry adds exactly one resolved key, in the order of KnownEntry.entries.
            knownClassIds.add(Key.resolver.resolve(it.type));
        }
        ArrayList knownClassIds2 = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(knownClassIds, NameSets.annotationSet.asList()), NameSets.retentionSet.asList()), NameSets.targetSet.asList());
        // Collect the name/path pair of every key into an ordered set.
        LinkedHashSet destination = new LinkedHashSet<>();
        for (AnnotationKey item : (ArrayList<AnnotationKey>) knownClassIds2) {
            item.getClass();
            destination.add(new ClassKey(item.name(), item.path.getPath()));
        }
        pairs = destination;
    }
}
