package unnamed;

import androidx.compose.runtime.Composer;

/**
 * String helpers the compiled code shares: joins of a few parts (the first commit's StringHelpers
 * joins under the names these callers use), a length cap, and Compose's
 * stringResource (StringResources.stringResource) for the Kotlin composables that pass their Composer
 * by hand (a Kotlin caller cannot call the @Composable function itself outside a composable).
 */
public final class Strings {
    private Strings() {
    }

    /** prefix, the number, suffix: "Invalid pointerId=" + 3 + " in onTouchEvent". */
    public static String concat(int value, String prefix, String suffix) {
        return StringHelpers.concatIntAndStrings(value, prefix, suffix);
    }

    public static String join3(String first, String second, String third) {
        return StringHelpers.concatThreeStrings(first, second, third);
    }

    /** The first max characters of text, or text itself when it is no longer. */
    public static String truncate(int max, String text) {
        return text.length() <= max ? text : text.substring(0, max);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
