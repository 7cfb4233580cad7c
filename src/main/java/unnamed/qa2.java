package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

/**
 * Sets a layout node's composition locals then its key hash (NodeUpdates.setLocalsAndHash), under the short name ComposableLambda3 calls.
 * Also the shrunk code's string join (y: StringHelpers.concat) and the ordinal of an enum it keeps as an int from 1 (z: Logger4's
 * log levels 1 info, 2 warn, 3 error).
 */
public final class qa2 {
    private qa2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(Composer composer, CompositionLocalMap locals, Function2 setter, int hash, Composer nodeComposer) {
        NodeUpdates.setLocalsAndHash(composer, locals, setter, hash, nodeComposer);
    }

    public static String y(String prefix, String value) {
        return StringHelpers.concat(prefix, value);
    }

    public static int z(int value) {
        return value - 1;
    }
}
