package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;

/**
 * The Kotlin standard library's array functions (kotlin.collections.ArraysKt, SetsKt) under the
 * holder name the app's Java code calls; each forwards unchanged.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** The largest value, or null for an empty array (ArraysKt.maxOrNull). */
    public static Float G(float[] values) {
        return ArraysKt.maxOrNull(values);
    }

    public static <T> List<T> toList(T[] values) {
        return ArraysKt.toList(values);
    }

    public static <T> Set<T> toSet(T[] values) {
        return ArraysKt.toSet(values);
    }

    public static <T> Set<T> setOf(T[] values) {
        return SetsKt.setOf(values);
    }

    public static <T> int indexOf(T[] values, T value) {
        return ArraysKt.indexOf(values, value);
    }

    public static <T> T first(T[] values) {
        return ArraysKt.first(values);
    }

    public static <T> T firstOrNull(T[] values) {
        return ArraysKt.firstOrNull(values);
    }

    public static <T> List<T> filterNotNull(T[] values) {
        return ArraysKt.filterNotNull(values);
    }

    public static <T> Sequence<T> asSequence(T[] values) {
        return ArraysKt.asSequence(values);
    }
}
