/*
 * Holds the arguments of one MiscUtils.renderLabelPair call so Compose can replay it: invoke calls
 * renderLabelPair again with every stored value on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderLabelPair again with the same arguments when its composition scope restarts. */
public final class LabelPairRestartLambda implements Function2 {
    private final String title;
    private final String subtitle;
    private final PanelDimensions style;
    private final ScreenLayoutSpec spec;
    private final Modifier modifier;
    /**
     * The caller's changed flags from the original call, reused on every restart.
     */
    private final int changed;

    public LabelPairRestartLambda(String title, String subtitle, PanelDimensions style, ScreenLayoutSpec spec, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.spec = spec;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set so the replay counts as forced, and the flags go through updateChangedFlags
        // as Compose restarts do; the second invoke argument is not read.
        MiscUtils.renderLabelPair(title, subtitle, style, spec, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
