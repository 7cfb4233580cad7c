package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a layout node's composite key hash (see NodeKeyHash) under the name the compiled Kotlin layouts call. */
public final class NodeHashes {
    private NodeHashes() {
    }

    @SuppressWarnings("rawtypes")
    public static void setHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeKeyHash.set(hash, composer, setter, applier);
    }
}
