package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Runs ComposeUtils2.ExpandableSection again with the same arguments when its composition scope restarts. */
public final class ExpandableSectionUpdate implements Function2 {
    private final String headerText;
    private final Function1 onExpandToggle;
    private final float optionsHeight;
    private final Function3 headerEndContent;
    private final androidx.compose.foundation.text.KeyboardOptions titleColorOverride;
    private final androidx.compose.foundation.text.KeyboardActions subtitleColorOverride;
    private final String subtitle;
    private final Modifier modifier;
    private final boolean isExpanded;
    private final boolean enabled;
    private final int changed;
    private final int changed1;
    private final int changed2;

    public ExpandableSectionUpdate(String headerText, Function1 onExpandToggle, float optionsHeight, Function3 headerEndContent, androidx.compose.foundation.text.KeyboardOptions titleColorOverride, androidx.compose.foundation.text.KeyboardActions subtitleColorOverride, String subtitle, Modifier modifier, boolean isExpanded, boolean enabled, int changed, int changed1, int changed2) {
        this.headerText = headerText;
        this.onExpandToggle = onExpandToggle;
        this.optionsHeight = optionsHeight;
        this.headerEndContent = headerEndContent;
        this.titleColorOverride = titleColorOverride;
        this.subtitleColorOverride = subtitleColorOverride;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils2.ExpandableSection(headerText, onExpandToggle, optionsHeight, headerEndContent, titleColorOverride, subtitleColorOverride, subtitle, modifier, isExpanded, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
