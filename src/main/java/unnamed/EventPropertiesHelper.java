/*
 * Builds, validates, merges and flattens event property sets. The pair builders drop null values
 * and check each name against the property name pattern and each value against the allowed types.
 * They then store values with lists copied and dates turned into strings. mergeProperties layers
 * property sets from left to right, so later keys win, and toFlattenedValue turns nested
 * properties and lists into plain maps and lists.
 */
package unnamed;
import kotlin.collections.MapsKt;

import com.welredor.android.EventProperties;
import com.welredor.android.common.moshi.DateAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class EventPropertiesHelper {
    /**
     * Recurses into lists element by element and keeps null elements as null. Nested properties
     * become flat maps, and any other value comes back unchanged. Example: the list [props, null,
     * 3] becomes [flattened map, null, 3].
     */
    public static Object toFlattenedValue(Object obj) {
        if (obj instanceof EventProperties) {
            return ((EventProperties) obj).toFlattenedMap$core_productionNormalRelease();
        } else if (obj instanceof List) {
            List list = (List) obj;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Object value = null;
                if (next != null) {
                    value = toFlattenedValue(next);
                }
                arrayList.add(value);
            }
            return arrayList;
        }
        return obj;
    }

    public static EventProperties fromPair(Pair pair) {
        Object obj = pair.getFirst();
        Object obj2 = pair.getSecond();
        // A null value yields an empty property set instead of an error, and its name is not
        // validated.
        if (obj2 == null) {
            return new EventProperties(Objects.requireNonNull(kotlin.collections.MapsKt.emptyMap()));
        }
        EventPropertiesHelper.validatePropertyName((String) obj);
        validatePropertyValue(obj2);
        return new EventProperties(kotlin.collections.MapsKt.mapOf(new Pair(obj, toStorableValue(obj2))));
    }

    /**
     * Pairs with null values are removed before validation, so their names are never checked.
     * Example: (a, 1) and (b, null) give a map holding only a.
     */
    public static EventProperties fromPairs(Pair... pairArr) {
        ArrayList arrayList = new ArrayList();
        for (Pair pair : pairArr) {
            if (pair.getSecond() != null) {
                arrayList.add(pair);
            }
        }
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((Pair) it.next());
        }
        int a2 = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        // The capacity never falls below 16, so small inputs get a default-sized map.
        if (a2 < 16) {
            a2 = 16;
        }
        // The LinkedHashMap keeps the pairs' order. A repeated name keeps its first position but
        // takes the last value.
        LinkedHashMap linkedHashMap = new LinkedHashMap(a2);
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Pair pair2 = (Pair) it2.next();
            Object obj = pair2.getFirst();
            Object obj2 = pair2.getSecond();
            EventPropertiesHelper.validatePropertyName((String) obj);
            validatePropertyValue(obj2);
            linkedHashMap.put(pair2.getFirst(), toStorableValue(obj2));
        }
        return new EventProperties(linkedHashMap);
    }

    /**
     * Copies a list so that later changes to the caller's list do not reach the stored value. A
     * Date becomes a string through the date adapter, and anything else passes through.
     */
    public static Object toStorableValue(Object obj) {
        if (obj instanceof List) {
            return CollectionsKt.toList((Iterable) obj);
        }
        return obj instanceof Date ? DateAdapter.a.toDateString((Date) obj) : obj;
    }

    /**
     * Returns null when the array is empty or every entry is null. Otherwise each non-null set is
     * added on top of the running map, and a running set with a null map counts as empty. Example:
     * merging {x=1} and then {x=2} gives x=2.
     */
    public static EventProperties mergeProperties(EventProperties... eventPropertiesArr) {
        EventProperties eventProperties = null;
        for (EventProperties eventProperties2 : eventPropertiesArr) {
            if (eventProperties2 != null) {
                Map map = kotlin.collections.MapsKt.emptyMap();
                if (eventProperties != null && eventProperties.map != null) {
                    map = eventProperties.map;
                }
                map = MapsKt.plus(map, eventProperties2.map);
                eventProperties = new EventProperties(map);
            }
        }
        return eventProperties;
    }

    public static void validatePropertyName(String str) {
        if (!EventProperties.PROPERTY_NAME_FORMAT.matches(str)) {
            Preconditions2.fail(StringConcat.concat("Invalid property name \"", str, "\": must contain only the characters [A-Za-z0-9_]"));
        }
    }

    /**
     * Accepts booleans, Integer, Long, Float, Double, strings, dates and nested properties
     * directly. A list passes when each of its non-null elements passes, checked recursively, so
     * [1, null, "a"] is valid. Any other type, such as Short, fails with its class in the message.
     * Callers here pass only non-null values.
     */
    public static void validatePropertyValue(Object obj) {
        if (!((obj instanceof Boolean) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Float) || (obj instanceof Double) || (obj instanceof String) || (obj instanceof EventProperties)) && !(obj instanceof Date)) {
            if (obj instanceof List) {
                for (Object obj2 : (Iterable) obj) {
                    if (obj2 != null) {
                        validatePropertyValue(obj2);
                    }
                }
                return;
            }
            Preconditions2.fail(MessageText.withValue("Invalid property value type: ", obj.getClass()));
        }
    }
}
