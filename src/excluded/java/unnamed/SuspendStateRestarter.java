/*
 * Coroutine continuation for a suspending ServiceLocator.resolve call, holding a name and a flow
 * state across suspension. Resuming stores the result, sets the high bit of label as a resumed
 * marker and calls resolve again on the same locator with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateRestarter extends ContinuationImpl {
    public String name;
    public FlowState state;
    public Object result;
    public int label;
    public final ServiceLocator locator;

    public SuspendStateRestarter(ServiceLocator serviceLocator, Continuation continuation) {
        super(continuation);
        this.locator = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return locator.resolve(null, null, this);
    }
}
