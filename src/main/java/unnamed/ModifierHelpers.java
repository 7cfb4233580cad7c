package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

/**
 * Compose foundation's indication modifier (IndicationKt.indication) under the name the Java
 * composables call. (src/excluded/java/unnamed/ModifierHelpers.java, outside the cluster, is
 * another class: an insets helper of a library copy.)
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier indication(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
