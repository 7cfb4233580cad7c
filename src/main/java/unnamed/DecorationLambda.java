package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The decoration box of ComposeUtils2.ExpandableSection's text field (kind 3): given the field's
 * inner text, it draws the section's subtitle as the field's label and the header's end content
 * after the field (DecorationBoxes.fieldDecoration). The original body is not shown: how the
 * header text, the focus state and the two interaction sources shaped the decoration is not
 * shown, so they are kept and not drawn.
 */
public final class DecorationLambda implements Function3<Object, Composer, Integer, Unit> {
    public final String headerText;
    public final MutableInteractionSource activeState;
    public final Function3 headerEndContent;
    public final String subtitle;
    public final State focused;
    public final MutableInteractionSource interactionSource;
    public final byte kind;

    public DecorationLambda(String headerText, MutableInteractionSource activeState, Function3 headerEndContent,
            String subtitle, State focused, MutableInteractionSource interactionSource, byte kind) {
        this.headerText = headerText;
        this.activeState = activeState;
        this.headerEndContent = headerEndContent;
        this.subtitle = subtitle;
        this.focused = focused;
        this.interactionSource = interactionSource;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object innerTextField, Composer composer, Integer changed) {
        int flags = changed;
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            DecorationBoxes.fieldDecoration(subtitle, (Function2) innerTextField, headerEndContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
