/*
 * Hosts Compose content held in a snapshot MutableState that starts as a shared lambda. Content
 * reads that state inside a restart group, so assigning a new content function to it triggers
 * recomposition. shouldCompose decides whether a composition is created when the view is attached
 * to a window.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends ComposeViewBase {
    /**
     * Compared with structural equality, so setting an equal lambda does not invalidate the
     * composition.
     */
    public final MutableState contentState = SnapshotStateKt.mutableStateOf(ComposableSingletons.contentLambda, SnapshotStateKt.structuralEqualityPolicy());
    public boolean shouldCompose;

    public ComposeHostView(Context context) {
        super(context, null);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(576708319);
        // Adds 4 when the composer reports this view as changed and 2 otherwise, then merges the
        // caller's flags.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ((Function2) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a restart lambda that calls Content again with the same changed flags when
            // this group recomposes.
            endRestartGroup.updateBlock = new DispatchLambda(this, changed, (byte) 4);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCompose;
    }
}
