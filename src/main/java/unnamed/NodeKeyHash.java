package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Sets a layout node's composite key hash the way Compose's compiled layouts do: only when the node
 * is being inserted or the hash remembered for it changed, and then through the node setter.
 */
public final class NodeKeyHash {
    private NodeKeyHash() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(int hash, Composer composer, Function2 setter, Composer applier) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }
}
