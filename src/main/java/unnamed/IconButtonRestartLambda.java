/*
 * Keeps the arguments of one renderIconButton call and, when the call's scope restarts, passes
 * them back in the same order with the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs MiscUtils.renderIconButton again with the same arguments when its composition scope restarts. */
public final class IconButtonRestartLambda implements Function2 {
    private final Function1 onClick;
    private final boolean enabled;
    private final boolean selected;
    private final int contentDescription;
    private final String modifier;
    private final Modifier buttonModifier;
    private final IconDimensions icon;
    private final int iconSize;
    private final int changed;

    /**
     * Several arguments share a type, such as enabled and selected or iconSize and changed, so
     * swapping two of them still compiles but changes what the button gets.
     */
    public IconButtonRestartLambda(Function1 onClick, boolean enabled, boolean selected, int contentDescription, String modifier, Modifier buttonModifier, IconDimensions icon, int iconSize, int changed) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.buttonModifier = buttonModifier;
        this.icon = icon;
        this.iconSize = iconSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // iconSize fills the first changed-flags word, with bit 0 set to force composition, and
        // changed fills the second; only the first word gets the force bit.
        MiscUtils.renderIconButton(onClick, enabled, selected, contentDescription, modifier, buttonModifier, icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(iconSize | 1), RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
