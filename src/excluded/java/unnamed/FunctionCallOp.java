/*
 * Step operation that takes a Function0 from the context's first object slot and hands it to the
 * composer host as a recorded side effect. It ignores slots, writer and anchor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionCallOp extends AbstractStepOp {

    /**
     * Shared instance, because the operation keeps no state of its own.
     */
    public static final FunctionCallOp INSTANCE = new FunctionCallOp(0, 1, 1);

    @Override
    public final void execute(AppendContext context, SlotStorage slots, SlotEditor writer, NodeApplier applier, SlotAnchor anchor) {
        Function0 invoker = (Function0) context.getObject(0);
        ((ComposerHost) applier.host).recordSideEffect(invoker);
    }

    public FunctionCallOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

}
