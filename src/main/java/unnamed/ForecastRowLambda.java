/*
 * Captures every argument of one ComposeUiHelpers.LabeledValueRow call (the texts, icon code,
 * placeholder choice, header content and changed flags) so the composition can draw the row again
 * with the same values when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes ComposeUiHelpers.LabeledValueRow (an icon, a title and high/low values) with the values it ran with (kind 1).
 */
public final class ForecastRowLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String location;
    private final String high;
    private final String low;
    private final String prefix;
    private final int iconCode;
    private final boolean usePlaceholder;
    private final String placeholder;
    private final ComposableLambda header;
    private final int changed;
    private final byte kind;

    public ForecastRowLambda(String title, String location, String high, String low, String prefix, int iconCode, boolean usePlaceholder, String placeholder, ComposableLambda header, int changed, byte kind) {
        this.title = title;
        this.location = location;
        this.high = high;
        this.low = low;
        this.prefix = prefix;
        this.iconCode = iconCode;
        this.usePlaceholder = usePlaceholder;
        this.placeholder = placeholder;
        this.header = header;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // LabeledValueRow takes these values in a different order from the constructor: icon code,
        // flags, header and composer first, then title, location, high, low, prefix and
        // placeholder, with usePlaceholder last. Several of them are Strings, so a swap would
        // still compile; keep the order in step if either signature changes.
        ComposeUiHelpers.LabeledValueRow(iconCode, RecomposeScopeImplKt.updateChangedFlags(changed | 1), header, composer, title, location, high, low, prefix, placeholder, usePlaceholder);
        return Unit.INSTANCE;
    }
}
