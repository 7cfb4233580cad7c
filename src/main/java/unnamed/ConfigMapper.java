/*
 * Single Function1 class whose mode byte picks one of several config transforms, with a static
 * instance for modes 0 to 5 and a LambdaOwner constructor giving mode 8. Mode 0 turns an
 * identifier, an entry container and an SdkConfiguration into an SdkState; mode 2 narrows
 * per-segment rule ids to a cohort list; modes 1 and 3 pull data out of an EntryContainer; modes 4
 * and 5 wrap results in reactive Observables. Any other mode, 8 included, adds a current offset to
 * a Long.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.config.api.model.SdkConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ConfigMapper extends Lambda implements Function1 {
    public final byte mode;
    public ConfigMapper(int arity, byte mode) {
        super(arity);
        this.mode = mode;
    }
    /** The one-argument form SwitchFunction1 kind 0 uses. */
    public ConfigMapper(byte mode) {
        this(1, mode);
    }
    public ConfigMapper(LambdaOwner owner) {
        super(1);
        this.mode = 8;
    }
    public static final ConfigMapper buildConfigPair = new ConfigMapper(1, (byte) 0);
    public static final ConfigMapper extractValue = new ConfigMapper(1, (byte) 1);
    public static final ConfigMapper mapLists = new ConfigMapper(1, (byte) 2);
    public static final ConfigMapper convertContainer = new ConfigMapper(1, (byte) 3);
    public static final ConfigMapper booleanFlag = new ConfigMapper(1, (byte) 4);
    public static final ConfigMapper sentinelValue = new ConfigMapper(1, (byte) 5);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes without a case, such as 8 from the LambdaOwner constructor, fall to default.
        switch (mode) {
            case 0:
                // Input shape is Pair(Pair(identifier, EntryContainer), SdkConfiguration); a
                // container that is not a MapEntryContainer throws ClassCastException.
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) pair.getFirst();
                SdkConfiguration sdkConfiguration = (SdkConfiguration) pair.getSecond();
                String identifier = (String) pair2.getFirst();
                kotlin.sequences.Sequence entrySequence = CollectionsKt.asSequence(((MapEntryContainer) ((EntryContainer) pair2.getSecond())).entries.entrySet());
                Function1 segmentEventMapper = SegmentEventMapper.FILTER;
                kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(entrySequence, segmentEventMapper);
                // LinkedHashMap keeps the filtered entries in the container's iteration order,
                // mapped from key to the entry's value field.
                Map linkedHashMap = new LinkedHashMap();
                Iterator filteredIterator = filtered.iterator();
                while (filteredIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) filteredIterator.next();
                    linkedHashMap.put(entry.getKey(), ((ConfigEntry) entry.getValue()).value);
                }
                return new SdkState(identifier, linkedHashMap, sdkConfiguration);
            case 1:
                return ((MapEntryContainer) (EntryContainer) obj).entries;
            case 2:
                // Input is Pair(cohorts, segments), where each segment maps to numbers; getClass()
                // rejects a null map with NullPointerException.
                Pair pair3 = (Pair) obj;
                List cohorts = (List) pair3.getFirst();
                Map segments = (Map) pair3.getSecond();
                segments.getClass();
                Map linkedHashMap2 = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(segments.size()));
                Iterator it = segments.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    Iterable values = (Iterable) entry2.getValue();
                    Collection ruleIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (Object ruleId : values) {
                        // Rule ids become decimal strings so they compare by equals with the
                        // cohort list, for example 7 becomes "7".
                        ruleIds.add(String.valueOf(((Number) ruleId).intValue()));
                    }
                    List ruleIdList = (List) ruleIds;
                    // Keeps only ids present in cohorts, in ruleIdList order without duplicates;
                    // cohorts ["3","7"] with values [3, 5, 3] gives ["3"], and no match gives an
                    // empty list.
                    linkedHashMap2.put(entry2.getKey(), CollectionsKt.toList(CollectionsKt.intersect(ruleIdList, (Iterable) CollectionsKt.toSet((Iterable) cohorts))));
                }
                return linkedHashMap2;
            case 3:
                return MiscUtils.extract((EntryContainer) obj);
            case 4:
                return io.reactivex.Observable.just(Boolean.valueOf(((ConfigEntry) obj).flags.enabled));
            case 5:
                return io.reactivex.Observable.just(kotlin.collections.MapsKt.emptyMap());
            default:
                Long offset = (Long) obj;
                long longValue = offset;
                // Adds the input to the current value from OffsetSource.CURRENT; an input of 100
                // with a current value of 20 returns 120, and a null input throws when unboxed.
                return ((Number) OffsetSource.CURRENT.invoke()).longValue() + longValue;
        }
    }
}
