/*
 * Static tables of English relative-time phrases keyed by RelativeUnit, one long form and one
 * short form. Now maps to a single phrase. Minutes, Hours and Days each map to a list whose first
 * entry is the singular phrase and whose second is a %s template.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class RelativeTimeStrings {
    public static final Map LONG_FORMATS;
    public static final Map SHORT_FORMATS;

    static {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair<>(RelativeUnit.Now, CollectionsKt.listOf("just now"));
        // For example, formatting "%s mins ago" with 5 gives "5 mins ago"; the short table's "%sm
        // ago" gives "5m ago".
        pairArr[1] = new Pair<>(RelativeUnit.Minutes, kotlin.collections.CollectionsKt.listOf(new String[]{"1 min ago", "%s mins ago"}));
        pairArr[2] = new Pair<>(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1 hour ago", "%s hours ago"}));
        pairArr[3] = new Pair<>(RelativeUnit.Days, kotlin.collections.CollectionsKt.listOf(new String[]{"1 day ago", "%s days ago"}));
        LONG_FORMATS = MapFactory.mapOf(pairArr);
        Pair[] pairArr2 = new Pair[4];
        // The short table uses the same four units and list shapes as the long one, so lookups by
        // unit and index work on either.
        pairArr2[0] = new Pair<>(RelativeUnit.Now, CollectionsKt.listOf("now"));
        pairArr2[1] = new Pair<>(RelativeUnit.Minutes, kotlin.collections.CollectionsKt.listOf(new String[]{"1m ago", "%sm ago"}));
        pairArr2[2] = new Pair<>(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1h ago", "%sh ago"}));
        pairArr2[3] = new Pair<>(RelativeUnit.Days, kotlin.collections.CollectionsKt.listOf(new String[]{"1d ago", "%sd ago"}));
        SHORT_FORMATS = MapFactory.mapOf(pairArr2);
    }
}
