package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater.set under the name the Java composables call (its JVM name, set-impl, cannot
 * be spelled in Java): while the node is being inserted, or when the value differs from the one
 * remembered for it, the value is remembered and the setter is applied to the node.
 */
public final class ComposeNodeOps {
    private ComposeNodeOps() {
    }

    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
