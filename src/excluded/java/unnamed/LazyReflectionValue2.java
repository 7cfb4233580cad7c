/*
 * A Function0 that computes one of three reflection-derived values for a ClassResolver, chosen by
 * the kind byte: a set of mapped nested classes, a map of enum constants by key, or the resolver's
 * primary and secondary members combined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyReflectionValue2 implements Function0 {
    public final ClassResolver owner;

    public final byte kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                {
                    // The declared classes are filtered and mapped by the two ClassPredicates
                    // functions, then collected into a set, so duplicates that the mapping
                    // produces collapse into one.
                    Class[] declaredClasses = owner.classRef.javaClass.getDeclaredClasses();
                    declaredClasses.getClass();
                    return CollectionsKt.toSet(
                            (Iterable) (Collection) SequenceOps
                                    .toList(
                                            SequenceOps
                                                    .map(
                                                            SequenceOps
                                                                    .filter(ArrayUtil.asSequence(declaredClasses),ClassPredicates.DECLARED_FILTER),ClassPredicates.DECLARED_MAPPER))
                    );
                }
            }
            case 1: {
                {
                    // Only members whose field is an enum constant are kept. They stay in the
                    // order that members() yields them.
                    Iterable reflectedFields = (Iterable) owner.classRef.members();
                    ArrayList enumConstants = new ArrayList<>();
                    for (Object reflectedField : reflectedFields) {
                        if (((ReflectedField) reflectedField).field.isEnumConstant()) {
                            enumConstants.add(reflectedField);
                        }
                    }
                    // The capacity is derived from the constant count and is never below 16. Three
                    // constants, for example, still get a capacity of 16.
                    int capacity = MapCapacity.forExpectedSize(CollectionUtils.sizeOrDefault(enumConstants,10));
                    if (capacity < 16)
                        capacity = 16;
                    Map byKey = new LinkedHashMap<>(capacity);
                    for (Object enumConstant : enumConstants) {
                        // A LinkedHashMap keeps the first insertion position, so if two constants
                        // share a key, the later one replaces the value but not the position.
                        byKey.put(((ReflectedField) enumConstant).key(),enumConstant);
                    }
                    return byKey;
                }
            }
            default: {
                return ReflectionUtils.combine(owner.primaryMembers(), (Iterable) owner.secondaryMembers());
            }
        }
    }

    public LazyReflectionValue2(ClassResolver someClassResolver,byte b) {
        kind = b;
        owner = someClassResolver;
    }
}
