/*
 * Captures the arguments of a composable call so that it can run again when invoked with a
 * Composer, as a two-argument function that returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReconfigureAction implements Function2 {
    public final String id;
    public final ContentSource source;
    public final Modifier sourceId;
    public final String className;
    public final String style;
    public final boolean visible;
    public final Handler2 interactionSources;
    public final int changed;
    public final byte defaults;

    public ReconfigureAction(String id, ContentSource source, Modifier sourceId, String className, String style, boolean visible, Handler2 interactionSources, int changed, int defaults) {
        this.id = id;
        this.source = source;
        this.sourceId = sourceId;
        this.className = className;
        this.style = style;
        this.visible = visible;
        this.interactionSources = interactionSources;
        this.changed = changed;
        // Stored as a byte, so only the low eight bits of defaults reach the call.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the captured changed flags before updateChangedFlags; the second
        // invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComponentImplKt.invoke(this.id, this.source, this.sourceId, this.className, this.style, this.visible, this.interactionSources, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
