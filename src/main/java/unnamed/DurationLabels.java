/*
 * Spanish labels for relative times, kept in two maps keyed by RelativeUnit: longLabels with full
 * words and shortLabels with abbreviations. Each list holds a singular form and then a plural
 * pattern whose %s takes the count, except Now, which has one fixed string.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class DurationLabels {
	public static final Map longLabels;
	public static final Map shortLabels;

	static {
		// This list is used only for Minutes in longLabels, and shortLabels has its own
		// abbreviated list; e.g. filling "%s horas" with 3 gives "3 horas".
		List minuteLabels = kotlin.collections.CollectionsKt.listOf(new String[]{"1 minuto", "%s minutos"});
		RelativeUnit relativeUnit = RelativeUnit.Minutes;
		longLabels = MapFactory.mapOf(new Pair[]{
				new Pair(RelativeUnit.Now, CollectionsKt.listOf("Hace 1 minuto")),
				new Pair(relativeUnit, minuteLabels),
				new Pair(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1 hora", "%s horas"})),
				new Pair(RelativeUnit.Days, kotlin.collections.CollectionsKt.listOf(new String[]{"1 día", "%s días"}))});
		shortLabels = MapFactory.mapOf(new Pair[]{
				new Pair(RelativeUnit.Now, CollectionsKt.listOf("1 minuto")),
				new Pair(relativeUnit, kotlin.collections.CollectionsKt.listOf(new String[]{"1m", "%sm"})),
				new Pair(RelativeUnit.Hours, kotlin.collections.CollectionsKt.listOf(new String[]{"1h", "%sh"})),
				new Pair(RelativeUnit.Days, kotlin.collections.CollectionsKt.listOf(new String[]{"1d", "%sd"}))});
	}
}
