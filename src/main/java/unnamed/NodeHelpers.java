package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

/**
 * The composite-key-hash step of the app's hand-compiled layouts, in the argument order its
 * callers use (hash first, then the composer that remembers it, the setter, and the composer that
 * applies it to the node): NodeKeyHash's step, the hash going to the node when it is new or changed.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        NodeKeyHash.set(hash, composer, setter, nodeComposer);
    }

    /** The same step under the other name its callers use. */
    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        setKeyHash(hash, composer, setter, nodeComposer);
    }

    /** Sets the node's composition locals, then its composite key hash. */
    @SuppressWarnings("rawtypes")
    public static void setLocalsAndKeyHash(Composer composer, CompositionLocalMap locals, Function2 setter, int hash,
            Composer nodeComposer) {
        ComposeNodeOps.set(composer, locals, setter);
        setKeyHash(hash, composer, NodeSetters.setCompositeKeyHash, nodeComposer);
    }
}
