/*
 * Replays a captured composable call when the runtime invokes it with a composer and a changed
 * value. kind 0 calls ComposeRunner.render; any other kind calls renderAlternate with the same
 * arguments. In both branches the incoming changed value is only null-checked, and the stored
 * flags, with the low bit forced on, go through Flags.updateChanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke; only 0 is matched explicitly, so every other value falls to
     * renderAlternate.
     */
    public final byte kind;
    public final boolean enabled;
    public final ItemList items;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function0 onSubmit;
    public final Function1 content;
    public final Modifier modifier;
    /**
     * A captured bitmask; invoke ORs in 1 on each call, so 6 becomes 7 before Flags.updateChanged.
     */
    public final int flags;

    public ComposeContentLambda2(boolean enabled, ItemList items, Function0 onAction, Function0 onDismiss, Function0 onSubmit, Function1 content, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.items = items;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                // The changed argument was only cast and null-checked above; the stored flags, not
                // the incoming value, decide what is passed on.
                int changedFlags = Flags.updateChanged(this.flags | 1);
                ComposeRunner.render(this.enabled, this.items, this.onAction, this.onDismiss, this.onSubmit, this.content, this.modifier, c, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags = Flags.updateChanged(this.flags | 1);
                ComposeRunner.renderAlternate(this.enabled, this.items, this.onAction, this.onDismiss, this.onSubmit, this.content, this.modifier, c, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
