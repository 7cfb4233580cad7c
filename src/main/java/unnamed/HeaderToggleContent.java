package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the collapsible header's toggle button, in the compiled form ContentLambda2 builds
 * it in (`new HeaderToggleContent(icon, kind)`, kinds 0 and 2 for its two variants): the
 * chevron turned by the animated rotation the header holds in icon. What the two
 * kinds draw differently is not shown: both draw the chevron.
 */
public final class HeaderToggleContent implements Function2 {
    private final State icon;
    private final byte kind;

    public HeaderToggleContent(State icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ExpandChevron.expandChevron(((Number) icon.getValue()).floatValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
