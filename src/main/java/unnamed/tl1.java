package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Setting a layout node's composite key hash, under the short name the hand-compiled layouts call (NodeHelpers.setKeyHash). */
public final class tl1 {
    private tl1() {
    }

    public static void q(int hash, Composer composer, Function2 setter, Composer nodeComposer) {
        NodeHelpers.setKeyHash(hash, composer, setter, nodeComposer);
    }
}
