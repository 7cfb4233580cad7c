package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

/**
 * The layout node of constraintlayout-compose's inline ConstraintLayout (JsonUtils.renderExpandableText):
 * Compose's MultiMeasureLayout in its compiled call form (modifier, content, measure policy, composer, changed).
 */
public final class ConstraintLayouts {
    private ConstraintLayouts() {
    }

    @SuppressWarnings("deprecation")
    public static void layout(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer,
            int changed) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, 0);
    }
}
