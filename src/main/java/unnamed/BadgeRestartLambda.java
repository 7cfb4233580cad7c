/*
 * Captures the arguments of one TitleBadge call so that the composition can replay it; invoke
 * ignores its integer argument and calls TitleBadge with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeHelpers2.TitleBadge again with the same arguments when its composition scope restarts (the only kind called, 1). */
public final class BadgeRestartLambda implements Function2<Composer, Integer, Unit> {
    private final BadgeStyle style;
    private final String str;
    private final TypeEnum type;
    private final Modifier modifier;
    /**
     * These are the changed flags of the captured call. Invoke sets their lowest bit through
     * Compose's updateChangedFlags, so the replay is forced to run.
     */
    private final int changed;
    /**
     * This is passed on unchanged as TitleBadge's defaults mask, so parameters left at their
     * defaults stay defaulted.
     */
    private final int defaults;
    private final byte kind;

    public BadgeRestartLambda(BadgeStyle style, String str, TypeEnum type, Modifier modifier, int changed, int defaults,
            byte kind) {
        this.style = style;
        this.str = str;
        this.type = type;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeHelpers2.TitleBadge(style, str, type, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
