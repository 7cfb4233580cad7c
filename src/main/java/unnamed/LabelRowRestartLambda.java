/*
 * Replays one MiscUtils.renderIconRow call when Compose restarts its scope: invoke calls
 * renderIconRow again with the stored title, subtitle, style, spec and modifier on the composer it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderIconRow again with the same arguments when its composition scope restarts (the only kind called, 7). */
public final class LabelRowRestartLambda implements Function2 {
    private final String title;
    private final String subtitle;
    private final PanelDimensions style;
    private final ScreenLayoutSpec spec;
    private final Modifier modifier;
    /**
     * The original call's changed flags, kept so each replay starts from them.
     */
    private final int changed;
    private final byte kind;

    public LabelRowRestartLambda(String title, String subtitle, PanelDimensions style, ScreenLayoutSpec spec, Modifier modifier,
            int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.spec = spec;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set so the replay is forced, and the result passes through updateChangedFlags
        // as Compose restarts do; the second invoke argument is not read, and the composer is cast
        // from Object.
        MiscUtils.renderIconRow(title, subtitle, style, spec, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
