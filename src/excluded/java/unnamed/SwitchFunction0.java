/*
 * A single function class covering two cases, chosen by the kind byte. Kind 0 returns a
 * two-element list of ViewRefresher functions for the owner's target. Any other kind returns an
 * empty list when the owner is disabled, and otherwise a list holding the single function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class SwitchFunction0 implements Function0 {
    public final byte kind;
    public final FunctionListSource owner;

    public SwitchFunction0(FunctionListSource instance, byte kind) {
        this.kind = kind;
        this.owner = instance;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FunctionListSource instance = this.owner;
        switch (kind) {
            case 0:
                return kotlin.collections.CollectionsKt.listOf(new NamedFunction[]{ViewRefresher.firstFunction(instance.target), ViewRefresher.secondFunction(instance.target)});
            default:
                if (!instance.enabled) {
                    return EmptyList.INSTANCE;
                }
                // If singleFunction returns null, listOfNotNull drops it and the list comes out
                // empty.
                return kotlin.collections.CollectionsKt.listOfNotNull(ViewRefresher.singleFunction(instance.target));
        }
    }
}
