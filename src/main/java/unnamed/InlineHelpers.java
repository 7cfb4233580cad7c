package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

/**
 * Node-update steps of the compiled layouts under the names ColorUtils2 and SharedUtils call:
 * setLocalsAndKeyHash = NodeUpdates.setLocalsAndHash, updateHashAndFinish = NodeKeyHash.set (the
 * finishing step sets nothing in the Compose served here).
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setLocalsAndKeyHash(Composer composer, CompositionLocalMap locals, Function2 setter, int hash,
            Composer nodeComposer) {
        NodeUpdates.setLocalsAndHash(composer, locals, setter, hash, nodeComposer);
    }

    @SuppressWarnings("rawtypes")
    public static void updateHashAndFinish(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeKeyHash.set(hash, composer, setter, applier);
    }
}
