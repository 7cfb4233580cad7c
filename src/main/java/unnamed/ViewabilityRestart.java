/*
 * Replays one call of ComposeUtilsKt.ViewabilityCheckHost for Compose's restart machinery. The
 * constructor stores thirteen values from that call, including its changed bitmask. invoke hands
 * them back in the same parameter order, together with the composer the runtime supplies. The
 * fields are final, so every restart reuses the values captured when this block was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/** Runs ComposeUtilsKt.ViewabilityCheckHost again with the same arguments when its composition scope restarts. */
public final class ViewabilityRestart implements Function2 {
    private final Function1 onEvent;
    private final ViewabilityConfig config;
    private final OpHolder op;
    private final ViewabilityConfig config2;
    private final Function0 onClick;
    private final ActionDispatcher4 actionDispatcher;
    private final ModifierHolder modifierHolder;
    private final Function0 onDismiss;
    private final SwitchTask task;
    private final Modifier modifier;
    private final CoroutineDispatcher dispatcher;
    private final ComposeLambda4 content;
    /**
     * The changed bitmask of the original call, kept so that each restart can derive fresh flags
     * from it.
     */
    private final int changed;

    public ViewabilityRestart(Function1 onEvent, ViewabilityConfig config, OpHolder op, ViewabilityConfig config2, Function0 onClick, ActionDispatcher4 actionDispatcher, ModifierHolder modifierHolder, Function0 onDismiss, SwitchTask task, Modifier modifier, CoroutineDispatcher dispatcher, ComposeLambda4 content, int changed) {
        this.onEvent = onEvent;
        this.config = config;
        this.op = op;
        this.config2 = config2;
        this.onClick = onClick;
        this.actionDispatcher = actionDispatcher;
        this.modifierHolder = modifierHolder;
        this.onDismiss = onDismiss;
        this.task = task;
        this.modifier = modifier;
        this.dispatcher = dispatcher;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets Compose's force bit, so the host body runs instead of skipping.
        // updateChangedFlags then adapts the stored flags for a restart call.
        ComposeUtilsKt.ViewabilityCheckHost(onEvent, config, op, config2, onClick, actionDispatcher, modifierHolder, onDismiss, task, modifier, dispatcher, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
