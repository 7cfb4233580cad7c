package unnamed;

import androidx.compose.runtime.Composer;

import java.util.UUID;

import kotlin.jvm.functions.Function2;

/**
 * Small helpers the compiled code shares: the steps of a hashCode over fields (the running hash
 * plus the field's hash, times the multiplier) and new event ids.
 */
public final class ConcatFormatter {
    private ConcatFormatter() {
    }

    public static int combineFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A new random id, as each analytics event carries (event_id). */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** Runs a layout node's content, then closes the node (ArgUtil.invokeContent), under the name SharedUtils' boxes call. */
    public static void invokeContentAndEnd(int changed, Function2 content, Composer composer, boolean endNode) {
        ArgUtil.invokeContent(changed, content, composer, endNode);
    }
}
