/*
 * Step operation that reads a Function1 from argument 0 and a Subscription from argument 1 of the
 * given stack, then invokes the function with the subscription. The other parameters are unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackEffect extends AbstractStepOp {
    public static final CallbackEffect INSTANCE = new CallbackEffect(0, 2, 1);

    public CallbackEffect(int flags, int base, int extra) {
        super(flags, base, extra);
    }

    @Override
    public final void execute(RetryPolicy stack, SlotTable slots, RememberManager rememberManager, CompositionOwner owner, Anchor anchor) {
        Function1 function1 = (Function1) stack.getArgument(0);
        Subscription subscription = (Subscription) stack.getArgument(1);
        function1.invoke(subscription);
    }
}
