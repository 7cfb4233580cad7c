/*
 * Gives Java composables one MutableInteractionSource per composition position, built on first
 * composition and returned again on each recomposition.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * A MutableInteractionSource remembered in the composition (what remember { MutableInteractionSource() }
 * compiles to), for the Java composables.
 */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Empty means nothing is stored at this slot yet; only then is a source built and saved,
        // so later passes reuse it.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        return (MutableInteractionSource) remembered;
    }
}
