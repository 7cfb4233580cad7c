/*
 * Welsh relative-time templates keyed by RelativeUnit, in a long form and a short form. Each unit
 * maps to a list of fixed texts for small counts plus, except for Now, a %s template where a count
 * is inserted.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class WelshRelativeTimeStrings {
    public static final Map LONG_RELATIVE_TIME_STRINGS;
    public static final Map SHORT_RELATIVE_TIME_STRINGS;

    static {
        RelativeUnit relativeUnit = RelativeUnit.Now;
        // Now has a single fixed phrase, with no count.
        List listSingletonListOf = CollectionsKt.listOf("Eiliad yn ôl");
        Pair pair = new Pair(relativeUnit, listSingletonListOf);
        RelativeUnit relativeUnit2 = RelativeUnit.Minutes;
        // Minutes has three forms: fixed text for 1, a separate form for 2, and a %s template for
        // other counts; hours and days have only the 1 and %s forms.
        List listH = kotlin.collections.CollectionsKt.listOf(new String[]{"1 munud yn ôl", "2 funud yn ôl", "%s munud yn ôl"});
        Pair pair2 = new Pair(relativeUnit2, listH);
        RelativeUnit relativeUnit3 = RelativeUnit.Hours;
        List listH2 = kotlin.collections.CollectionsKt.listOf(new String[]{"1 awr yn ôl", "%s awr yn ôl"});
        Pair pair3 = new Pair(relativeUnit3, listH2);
        RelativeUnit relativeUnit4 = RelativeUnit.Days;
        List listH3 = kotlin.collections.CollectionsKt.listOf(new String[]{"1 o ddyddiau yn ôl", "%s o ddyddiau yn ôl"});
        LONG_RELATIVE_TIME_STRINGS = MapFactory.mapOf(new Pair[]{pair, pair2, pair3, new Pair(relativeUnit4, listH3)});
        List listSingletonListOf2 = CollectionsKt.listOf("Nawr");
        Pair pair4 = new Pair(relativeUnit, listSingletonListOf2);
        List listH4 = kotlin.collections.CollectionsKt.listOf(new String[]{"1m", "%sm"});
        Pair pair5 = new Pair(relativeUnit2, listH4);
        List listH5 = kotlin.collections.CollectionsKt.listOf(new String[]{"1a", "%sa"});
        Pair pair6 = new Pair(relativeUnit3, listH5);
        // In the short map, days instead have three forms, for 1, 2 and other counts, while
        // minutes and hours have two.
        List listH6 = kotlin.collections.CollectionsKt.listOf(new String[]{"1d", "2dd", "%sd"});
        SHORT_RELATIVE_TIME_STRINGS = MapFactory.mapOf(new Pair[]{pair4, pair5, pair6, new Pair(relativeUnit4, listH6)});
    }
}
