/*
 * Holds the eleven arguments of JsonComposables.expandableTextContent and replays them as a
 * composable lambda taking a Composer and a changed mask, so the constraint layout can draw the
 * expandable text through a Function2. When the composer says the group may be skipped, it jumps
 * to the group's end instead of calling the content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The expandable text's constraint layout content (JsonUtils.2 renderExpandableText), drawn by JsonComposables.expandableTextContent. */
public final class ExpandableTextContent implements Function2<Composer, Integer, Unit> {
    private final MutableState remeasure;
    private final ConstraintLayoutScope scope;
    private final Function0 onHelpersChanged;
    private final String text;
    private final TextOverflowSpec overflowSpec;
    private final Function0 onClick;
    private final String label;
    private final boolean canExpand;
    private final MutableState truncated;
    private final boolean showFull;
    private final Modifier modifier;

    public ExpandableTextContent(MutableState remeasure, ConstraintLayoutScope scope, Function0 onHelpersChanged, String text,
            TextOverflowSpec overflowSpec, Function0 onClick, String label, boolean canExpand, MutableState truncated,
            boolean showFull, Modifier modifier) {
        this.remeasure = remeasure;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.text = text;
        this.overflowSpec = overflowSpec;
        this.onClick = onClick;
        this.label = label;
        this.canExpand = canExpand;
        this.truncated = truncated;
        this.showFull = showFull;
        this.modifier = modifier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // (changed & 3) != 2 is false only when the low two bits equal 2; for example, changed = 2
        // gives false with bit 0 clear, so a skipping composer may skip, while changed = 0 or 3
        // runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            JsonComposables.expandableTextContent(remeasure, scope, onHelpersChanged, text, overflowSpec, onClick, label,
                    canExpand, truncated, showFull, modifier, composer, 0, 0);
        } else {
            // Skipping leaves this group's earlier output in place without calling the content
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
