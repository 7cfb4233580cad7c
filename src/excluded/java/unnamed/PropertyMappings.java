/*
 * Builds lookup tables once, at class load, between property identifiers of base types and the
 * member names they map to. The properties include the size of collections, maps, strings and
 * arrays, map keys, values and entries, and array length; the targets include keySet and entrySet.
 * nameMappings is the source table. The static block derives a reverse index from target name to
 * short property names, the key set, and the set of distinct short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class PropertyMappings {

    /**
     * Maps each property's ClassId to its target Identifier. Several keys share a target: the
     * array length key and the string, char array and byte array size keys all map to length.
     */
    public static final Map nameMappings;

    /**
     * Maps each target name to the distinct short names of the properties that map to it, in the
     * order they first appear.
     */
    public static final LinkedHashMap reverseMappings;

    public static final Set mappedKeys;

    /**
     * Short names of all keys with duplicates removed, so the five size keys contribute a single
     * entry.
     */
    public static final Set mappedNames;

    static {
        Map nameMappings2 = MapFactory.mapOf(new Pair[]{
                new Pair<>(StandardNames.base.child(Identifier.of("name")).asClassId(), TypeNames.typeName),
                new Pair<>(StandardNames.base.child(Identifier.of("ordinal")).asClassId(), Identifier.of("ordinal")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.collectionType, "size"), Identifier.of("size")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.mapType, "size"), Identifier.of("size")),
                new Pair<>(StandardNames.arrayType.child(Identifier.of("length")).asClassId(), Identifier.of("length")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.mapType, "keys"), Identifier.of("keySet")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.mapType, "values"), Identifier.of("values")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.mapType, "entries"), Identifier.of("entrySet")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.stringType, "size"), Identifier.of("length")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.charArrayType, "size"), Identifier.of("length")),
                new Pair<>(MiscUtils3.resolveChild(StandardNames.byteArrayType, "size"), Identifier.of("length"))});
        nameMappings = nameMappings2;
        Iterable<Map.Entry> entrySet = (Iterable) nameMappings2.entrySet();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(entrySet, 10));
        // Pairs each key's short name with its target, keeping duplicates so that the grouping
        // below sees every key.
        for (Map.Entry entry : entrySet) {
            arrayList.add(new Pair(((ClassId) entry.getKey()).qualifiedName.shortName(), entry.getValue()));
        }
        // group the short property names by their mapped name
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            Identifier secondary = (Identifier) pair.getSecond();
            Object ensure = linkedHashMap.get(secondary);
            if (ensure == null) {
                ensure = new ArrayList();
                linkedHashMap.put(secondary, ensure);
            }
            ((List) ensure).add((Identifier) pair.getFirst());
        }
        // Copies the groups with repeats removed. For example, length keeps one length and one
        // size, although three keys contribute size.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapCapacity.capacityFor(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable value = (Iterable) entry.getValue();
            // toMutableSet drops repeats while keeping first-seen order, and toList turns the
            // result back into a list.
            linkedHashMap2.put(entry.getKey(), CollectionsKt.toList(CollectionsKt.toMutableSet(value)));
        }
        reverseMappings = linkedHashMap2;
        Set accumulator = new LinkedHashSet();
        for (Map.Entry entry : (Set<Map.Entry>) nameMappings.entrySet()) {
            String packageName = JvmMappings.javaName;
            MappedClassId classId = JvmMappings.toClassId(((ClassId) entry.getKey()).toPackage().qualifiedName);
            accumulator.add(classId.getOuterId().child((Identifier) entry.getValue()));
        }

        mappedKeys = nameMappings.keySet();
        Iterable names = (Iterable) mappedKeys;
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(names, 10));
        for (ClassId key : (Iterable<ClassId>) names) {
            result.add(key.qualifiedName.shortName());
        }
        mappedNames = CollectionsKt.toSet(result);
    }
}
