/*
 * Holds Hindi relative-time phrases keyed by RelativeUnit, in a long and a short form.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class RelativeTimeStrings2 {

    public static final Map LONG_FORMS;

    public static final Map SHORT_FORMS;

    static {
        Pair r1 = new Pair<>(RelativeUnit.Now, CollectionsKt.listOf("अभी"));
        // Each unit other than Now maps to two strings: a fixed form for a count of one and a
        // pattern whose %s takes the count, so formatting 5 gives five minutes ago.
        Pair r2 = new Pair<>(RelativeUnit.Minutes, kotlin.collections.CollectionsKt.listOf(new String[]{"1 मिनट पहले", "%s मिनट पहले"}));
        Pair r3 = new Pair<>(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1 घंटे पहले", "%s घंटे पहले"}));
        // Days is held in a local variable so that both maps use the same key.
        RelativeUnit relativeUnit = RelativeUnit.Days;
        LONG_FORMS = MapFactory.mapOf(new Pair[]{r1, r2, r3, new Pair<>(relativeUnit, kotlin.collections.CollectionsKt.listOf(new String[]{"1 दिन पहले", "%s दिन पहले"}))});
        // SHORT_FORMS covers the same four units with briefer words and no space between number
        // and unit.
        SHORT_FORMS = MapFactory.mapOf(new Pair[]{new Pair<>(RelativeUnit.Now, CollectionsKt.listOf("अब")), new Pair<>(RelativeUnit.Minutes, kotlin.collections.CollectionsKt.listOf(new String[]{"1मिनट", "%sमिनट"})), new Pair<>(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1घंटे", "%sघंटे"})), new Pair<>(relativeUnit, kotlin.collections.CollectionsKt.listOf(new String[]{"1दिन", "%sदिन"}))});
    }
}
