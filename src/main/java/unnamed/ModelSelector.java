/*
 * Packs many single-argument functions into one Function1 class, choosing the behavior from the
 * kind byte fixed at construction. Each static constant is a preset instance for one kind, and
 * invoke switches on kind to read a field, reshape a value or return the argument unchanged. The
 * selectors work on alias entities (expiry time, grouping into numbered AliasIdentity lists,
 * summary text), SdkConfiguration fields, Watson information and Geo/ISP information. They can
 * also call each other: ALIAS_SUMMARY uses ALIAS_VALUE to render each list element. The default
 * branch handles kind 29 and any kind that has no case of its own.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.event.api.model.GeoIspInformation;
import com.welredor.android.event.api.model.WatsonInformation;
import com.welredor.android.event.api.model.WatsonLC;
import com.welredor.android.event.api.model.WatsonTR;
import com.welredor.android.identify.api.model.AliasIdentity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ModelSelector extends Lambda implements Function1 {
    /**
     * Fixed at construction, so an instance always runs the same branch of invoke.
     */
    public final byte kind;

    /**
     * The arity goes to Lambda, and every preset constant passes 1 to match the single argument of
     * invoke.
     */
    public ModelSelector(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Instances hold only final fields, so each shared constant can be reused from any number of
     * callers.
     */
    public static final ModelSelector TIMESTAMP = new ModelSelector(1, (byte) 0);
    public static final ModelSelector IDENTITY_STRING = new ModelSelector(1, (byte) 1);
    public static final ModelSelector GROUP_ALIASES = new ModelSelector(1, (byte) 2);
    public static final ModelSelector ALIAS_VALUE = new ModelSelector(1, (byte) 3);
    public static final ModelSelector ALIAS_SUMMARY = new ModelSelector(1, (byte) 4);
    public static final ModelSelector PASS_THROUGH = new ModelSelector(1, (byte) 5);
    public static final ModelSelector NULL_FROM_PROFILE_EVENT = new ModelSelector(1, (byte) 6);
    public static final ModelSelector BOOLEAN_A = new ModelSelector(1, (byte) 7);
    public static final ModelSelector BOOLEAN_B = new ModelSelector(1, (byte) 8);
    public static final ModelSelector BOOLEAN_C = new ModelSelector(1, (byte) 9);
    public static final ModelSelector MAP_ENTRY_KEY = new ModelSelector(1, (byte) 10);
    public static final ModelSelector TIMED_VALUE_COPY = new ModelSelector(1, (byte) 11);
    public static final ModelSelector FLOAT_RECT_FROM_POINT = new ModelSelector(1, (byte) 12);
    public static final ModelSelector CONFIGURATION_SUMMARY = new ModelSelector(1, (byte) 13);
    public static final ModelSelector IDENTITY_COPY = new ModelSelector(1, (byte) 14);
    public static final ModelSelector PACKED_TO_FLOAT_POINT = new ModelSelector(1, (byte) 15);
    public static final ModelSelector PACKED_FROM_FLOAT_POINT = new ModelSelector(1, (byte) 16);
    public static final ModelSelector EMPTY_CONSTRAINTS = new ModelSelector(1, (byte) 17);
    public static final ModelSelector ZERO_DENSITY = new ModelSelector(1, (byte) 18);
    public static final ModelSelector DENSITY_IDENTITY = new ModelSelector(1, (byte) 19);
    public static final ModelSelector THEME_DEFAULT = new ModelSelector(1, (byte) 20);
    public static final ModelSelector CONFIGURATION_U = new ModelSelector(1, (byte) 21);
    public static final ModelSelector CONFIGURATION_T = new ModelSelector(1, (byte) 22);
    public static final ModelSelector WATSON_LC_STRINGS = new ModelSelector(1, (byte) 23);
    public static final ModelSelector WATSON_TR_STRINGS = new ModelSelector(1, (byte) 24);
    public static final ModelSelector GEO_B = new ModelSelector(1, (byte) 25);
    public static final ModelSelector GEO_A = new ModelSelector(1, (byte) 26);
    public static final ModelSelector GEO_C = new ModelSelector(1, (byte) 27);
    public static final ModelSelector WATSON_C = new ModelSelector(1, (byte) 28);
    public static final ModelSelector WATSON_A = new ModelSelector(1, (byte) 29);

    // Each instance applies the selector chosen by its kind.
    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0:
                AliasEntity entity = (AliasEntity) argument;
                Date date = entity.expiry;
                // With an expiry set, this returns its epoch milliseconds boxed as a Long; with no
                // expiry, it returns null.
                if (date != null) {
                    return date.getTime();
                }
                return null;
            case 1:
                String string = (String) argument;
                return string;
            case 2:
                // Groups aliases by priority, sorts the groups and numbers each group in that order.
                List list = (List) argument;
                Iterable iterable = (Iterable) list;
                // The LinkedHashMap keeps groups in the order their priority first appears, and
                // keeps entities within a group in list order; a null priority forms its own
                // group.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Object priority = ((AliasEntity) next).priority;
                    Object group = linkedHashMap.get(priority);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(priority, group);
                    }
                    ((List) group).add(next);
                }
                // The map becomes a list of (priority, entity list) pairs, which are then sorted
                // with a comparator built from KeySelector.
                Iterable grouped = (Iterable) MapConversions.toPairs(linkedHashMap);
                KeySelector selector = KeySelector.INSTANCE;
                SelectorComparator comparator = new SelectorComparator(selector, (byte) 1);
                // index counts groups, not entities. For example, for priorities [5, 1, 5], if the
                // sort puts the group for 1 first, that alias gets 0 and both aliases with
                // priority 5 get 1.
                int index = 0;
                Iterable sorted = (Iterable) CollectionsKt.sortedWith(grouped, new ComparatorWrapper(comparator, (byte) 0));
                ArrayList identities = new ArrayList();
                for (Object pair : sorted) {
                    int nextIndex = index + 1;
                    // index becomes negative only after an int overflow; throwIndexOverflow
                    // reports it, so the throw after it is never reached if that call throws.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Iterable entities = (Iterable) (List) ((Pair) pair).getSecond();
                    // The capacity is the group size when the group is a collection, and 10
                    // otherwise.
                    ArrayList aliasIdentities = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
                    for (Object element : entities) {
                        AliasEntity aliasEntity = (AliasEntity) element;
                        // Every alias in one group gets the same index, paired with that alias's
                        // tag and name.
                        aliasIdentities.add(new AliasIdentity(index, aliasEntity.tag, aliasEntity.name));
                    }
                    CollectionsKt.addAll(identities, aliasIdentities);
                    index = nextIndex;
                }
                return identities;
            case 3:
                AliasIdentity identity = (AliasIdentity) argument;
                return identity.b;
            case 4:
                // The Pair's second value is a list, joined with ", " and no prefix or suffix; a
                // limit of -1 means nothing is cut off, so "..." never appears. For example, two
                // identities whose b values are x and y give "Identified user with aliases: x, y".
                List list2 = (List) ((Pair) argument).getSecond();
                return "Identified user with aliases: ".concat(CollectionsKt.joinToString((Iterable) list2, ", ", "", "", -1, "...", ALIAS_VALUE));
            case 5:
                return argument;
            case 6:
                // The cast still rejects a non-ProfileEvent with ClassCastException, but the
                // result is null in every case.
                ProfileEvent event = (ProfileEvent) argument;
                return null;
            case 7:
                Boolean bool = (Boolean) argument;
                // Unboxing makes a null argument throw NullPointerException, and cases 8 and 9
                // behave the same; otherwise the same Boolean is returned.
                bool.booleanValue();
                return bool;
            case 8:
                Boolean bool2 = (Boolean) argument;
                bool2.booleanValue();
                return bool2;
            case 9:
                Boolean bool3 = (Boolean) argument;
                bool3.booleanValue();
                return bool3;
            case 10:
                // A key that is not Comparable fails this cast with ClassCastException.
                return (Comparable) ((Map.Entry) argument).getKey();
            case 13:
                SdkConfiguration sdkConfiguration = (SdkConfiguration) argument;
                // The argument is only checked for its type; the result is always the same fixed
                // message.
                return "Fetched configuration information";
            case 14:
                return argument;
            case 21:
                SdkConfiguration sdkConfiguration2 = (SdkConfiguration) argument;
                return sdkConfiguration2.u;
            case 22:
                SdkConfiguration sdkConfiguration3 = (SdkConfiguration) argument;
                return sdkConfiguration3.t;
            case 23:
                WatsonInformation watsonInformation = (WatsonInformation) argument;
                List list3 = watsonInformation.d;
                // A missing list gives null, not an empty list.
                if (list3 == null) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (Object lcItem : (Iterable) list3) {
                    String lcText = ((WatsonLC) lcItem).a;
                    // Items with null text are skipped; for example, texts "p", null and "q" give
                    // ["p", "q"].
                    if (lcText != null) {
                        arrayList.add(lcText);
                    }
                }
                return arrayList;
            case 24:
                WatsonInformation watsonInformation2 = (WatsonInformation) argument;
                List list4 = watsonInformation2.a;
                // Works the same way as case 23, but over the WatsonTR list: a missing list gives
                // null, and null texts are skipped.
                if (list4 == null) {
                    return null;
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object trItem : (Iterable) list4) {
                    String trText = ((WatsonTR) trItem).a;
                    if (trText != null) {
                        arrayList2.add(trText);
                    }
                }
                return arrayList2;
            case 25:
                GeoIspInformation geoIspInformation = (GeoIspInformation) argument;
                return geoIspInformation.b;
            case 26:
                GeoIspInformation geoIspInformation2 = (GeoIspInformation) argument;
                return geoIspInformation2.a;
            case 27:
                GeoIspInformation geoIspInformation3 = (GeoIspInformation) argument;
                return geoIspInformation3.c;
            case 28:
                WatsonInformation watsonInformation3 = (WatsonInformation) argument;
                return watsonInformation3.c;
            default:
                // Every kind with no case above ends here, and the cast requires a
                // WatsonInformation argument.
                WatsonInformation watsonInformation4 = (WatsonInformation) argument;
                return watsonInformation4.a;
        }
    }
}
