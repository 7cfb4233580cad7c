/*
 * Captures everything ContentRenderer.render needs so that the content can be composed again
 * later. When invoked, it replays the stored arguments with the given composer and recomputed
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderLambda implements Function2 {
    public final ListSource source;
    public final int index;

    public final boolean isEnabled;
    public final boolean isVisible;
    public final RestartableComposableLambda modifier;
    /**
     * Holds the change flags from the original call; they are adjusted before each replay instead
     * of being reused as they are.
     */
    public final int changed;

    public ContentRenderLambda(ListSource source, int index, boolean isEnabled, boolean isVisible, RestartableComposableLambda modifier, int changed) {
        this.source = source;
        this.index = index;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Re-runs the content with the caller's change flags marked as forced
    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // Bit 0 is set before ChangedFlags.update runs. For example, a stored value of 4 becomes 5
        // first, and an odd value stays the same.
        int updatedChanged = ChangedFlags.update(changed | 1);
        ContentRenderer.render(source, index, isEnabled, isVisible, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
