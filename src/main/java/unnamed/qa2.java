package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

/** Sets a layout node's composition locals then its key hash (NodeUpdates.setLocalsAndHash), under the short name ComposableLambda3 calls. */
public final class qa2 {
    private qa2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(Composer composer, CompositionLocalMap locals, Function2 setter, int hash, Composer nodeComposer) {
        NodeUpdates.setLocalsAndHash(composer, locals, setter, hash, nodeComposer);
    }
}
