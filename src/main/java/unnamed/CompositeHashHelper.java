package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a layout node's composite key hash (see NodeKeyHash) under the name ComposeHelpers2's layouts call. */
public final class CompositeHashHelper {
    private CompositeHashHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeKeyHash.set(hash, composer, setter, applier);
    }
}
