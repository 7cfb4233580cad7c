/*
 * Holds every argument of one InputField call together with its changed-flags so the call can be
 * replayed. When invoked with a Composer and an Integer, it passes the same captured arguments,
 * the composer and recomputed flags to InputComposables.InputField, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: re-runs the input field composable with the captured arguments.
public final class ContentWrapper implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final float elevation;
    public final Function2 content;
    public final FieldColors colors;
    public final FieldStyle textStyle;
    public final String label;
    public final ModifierState border;
    public final Modifier contentPadding;
    public final int changedFlags;

    public ContentWrapper(String text, Function0 onClick, Function1 onValueChange, boolean enabled, float elevation, Function2 content, FieldColors colors, FieldStyle textStyle, String label, ModifierState border, Modifier contentPadding, int changedFlags) {
        this.text = text;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.elevation = elevation;
        this.content = content;
        this.colors = colors;
        this.textStyle = textStyle;
        this.label = label;
        this.border = border;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Bit 0 is forced on before ChangedBits.updateFlags recomputes the flags, so a
        // changedFlags of 6 is passed in as 7.
        int flags = ChangedBits.updateFlags(changedFlags | 1);

        InputComposables.InputField(text, onClick, onValueChange, enabled, elevation, content, colors, textStyle, label, border, contentPadding, composer, flags);

        return Unit.INSTANCE;
    }
}
