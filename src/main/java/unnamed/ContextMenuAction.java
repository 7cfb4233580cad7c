/*
 * Holds the list, expanded flag, dismiss callback, content callback and changed flags captured at
 * construction, and when invoked with a composer replays them unchanged into showContextMenu,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs ComposeUtilsKt.showContextMenu again with the same arguments when its composition scope restarts. */
public final class ContextMenuAction implements Function2 {
    private final java.util.List list;
    private final boolean expanded;
    private final Function1 onDismissRequest;
    private final Function0 content;
    private final int changed;
    private final byte kind;

    public ContextMenuAction(java.util.List list, boolean expanded, Function1 onDismissRequest, Function0 content, int changed, byte kind) {
        this.list = list;
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer argument is used; the low bit OR-ed into the captured changed flags
        // forces the call to run, and updateChangedFlags adjusts the remaining bits before they
        // reach showContextMenu.
        ComposeUtilsKt.showContextMenu(list, expanded, onDismissRequest, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
