/*
 * Function2 adapter that renders one of three card composables for a fixed owner, modifier and tag
 * chosen at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher4 implements Function2 {
    public final byte kind;
    public final Node2 owner;
    public final Modifier scope;
    public final String tag;

    /**
     * The int argument is not stored; kind alone decides what invoke renders.
     */
    public LambdaDispatcher4(Node2 owner, Modifier scope, String tag, int unused, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        String tag = this.tag;
        Modifier scope = this.scope;
        Node2 owner = this.owner;
        // Casting and then calling getClass makes a null changed argument throw immediately,
        // though its value is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 renders a node card, 1 a team card, and any other value, such as 2, falls to the
        // default layout helper.
        switch (kind) {
            case 0:
                NodeComposablesKt.NodeCard(owner, scope, tag, composer, Flags.updateChanged(1));
                return Unit.INSTANCE;
            case 1:
                TeamComposablesKt.TeamCard(owner, scope, tag, composer, Flags.updateChanged(1));
                return Unit.INSTANCE;
            default:
                StateTwentyLayoutHelper.render(owner, scope, tag, composer, Flags.updateChanged(1));
                return Unit.INSTANCE;
        }
    }
}
