/*
 * Captures the arguments of one of four restartable composables, and invoke dispatches on kind to
 * call it again. Each constructor fills only the fields its targets read, leaving the rest null,
 * so kind must match the constructor that built the lambda, or a cast in invoke fails.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs a restartable composable again with the same arguments when its composition scope restarts:
 * ComponentHub.render (kind 4), AudioComposeUtils.ShowScaffold (kind 6), ComposeLayoutHelper.renderContent
 * (kind 20) or renderPanel (kind 21). Typed as Compose's restart block, (Composer, Int) -> Unit, so
 * Kotlin callers hand it to updateScope.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    /**
     * Owner is the hub, helper or navigation controller, by kind; state is the hub's slot or the
     * helper's content or panel state.
     */
    private final Object owner;
    private final Object state;
    private final Function1 function;
    private final Function2 content;

    public RestartLambda(byte kind, int changed, ComponentHub hub, ContentSlot slot) {
        this.kind = kind;
        this.changed = changed;
        this.owner = hub;
        this.state = slot;
        this.function = null;
        this.content = null;
    }

    /**
     * Used for kinds 20 and 21; state must then be a ContentState or a PanelState, in that order.
     */
    public RestartLambda(ComposeLayoutHelper helper, Object state, Function1 function, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.owner = helper;
        this.state = state;
        this.function = function;
        this.content = null;
    }

    /** AudioComposeUtils.ShowScaffold's restart (kind 6): its controller, action callback and content. */
    public RestartLambda(Object controller, Function1 onAction, Function2 content, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.owner = controller;
        this.state = null;
        this.function = onAction;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once for every branch: the lowest bit marks the call as a restart, so the
        // composable does not skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kinds 6, 20 and 21 are matched explicitly; any other kind, including the hub's kind 4,
        // falls to the default branch.
        switch (kind) {
            case 6:
                AudioComposeUtils.ShowScaffold((NavHostController) owner, function, content, composer, flags);
                break;
            case 20:
                ((ComposeLayoutHelper) owner).renderContent((ContentState) state, function, composer, flags);
                break;
            case 21:
                ((ComposeLayoutHelper) owner).renderPanel((PanelState) state, function, composer, flags);
                break;
            // Reached only with the hub constructor's fields; owner and state are cast to
            // ComponentHub and ContentSlot.
            default:
                ((ComponentHub) owner).render((ContentSlot) state, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
