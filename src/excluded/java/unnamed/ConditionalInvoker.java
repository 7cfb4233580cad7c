/*
 * Acts as a one-argument callback that ignores its argument and runs the stored action only while
 * the guard does not report done, returning Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final byte mode;
    public final TextStyle2 guard;
    public final Function0 action;

    public ConditionalInvoker(TextStyle2 guard, Function0 action, byte mode) {
        this.mode = mode;
        this.guard = guard;
        this.action = action;
    }

    @Override
    public final Object invoke(Object cause) {
        // Both branches are identical, so the mode byte does not change the outcome.
        switch (this.mode) {
            case 0:
                if (this.guard.isDone()) {
                    return Unit.INSTANCE;
                }
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                if (this.guard.isDone()) {
                    return Unit.INSTANCE;
                }
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
