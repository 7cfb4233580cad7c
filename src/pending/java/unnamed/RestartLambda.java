package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs a restartable composable again with the same arguments when its composition scope restarts:
 * ComponentHub.render (kind 4), ComposeLayoutHelper.renderContent (kind 20) or renderPanel (kind 21).
 */
public final class RestartLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object owner;
    private final Object state;
    private final Function1 function;

    public RestartLambda(byte kind, int changed, ComponentHub hub, ContentSlot slot) {
        this.kind = kind;
        this.changed = changed;
        this.owner = hub;
        this.state = slot;
        this.function = null;
    }

    public RestartLambda(ComposeLayoutHelper helper, Object state, Function1 function, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.owner = helper;
        this.state = state;
        this.function = function;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 20:
                ((ComposeLayoutHelper) owner).renderContent((ContentState) state, function, (Composer) composer, flags);
                break;
            case 21:
                ((ComposeLayoutHelper) owner).renderPanel((PanelState) state, function, (Composer) composer, flags);
                break;
            default:
                ((ComponentHub) owner).render((ContentSlot) state, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
