/*
 * Continuation object holding the suspended state of AppLaunchController.findItemByTag. On resume
 * it stores the result, marks the label and calls findItemByTag again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final AppLaunchController outer;

    public SuspendingContinuation7(AppLaunchController outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit and keeps the lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        // The null first argument and this continuation re-enter the same method on the outer
        // controller.
        return this.outer.findItemByTag(null, this);
    }
}
