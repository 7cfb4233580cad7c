package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Compose's key(key) { content } in the compiled call form ComposeUtilsKt.ViewabilityCheckHost uses:
 * the content runs in a movable group identified by the key (the host's remembered viewability
 * key), so its state follows the key. The group's source key is this bridge's own constant.
 */
public final class KeyedHost {
    private static final int GROUP_KEY = 1412547381;

    private KeyedHost() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void keyed(Object key, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(GROUP_KEY, key);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endMovableGroup();
    }
}
