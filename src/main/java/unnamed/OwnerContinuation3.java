/*
 * A suspend-state continuation for OwnerStep.run. When the continuation resumes, it saves the
 * result, marks the label as resumed and re-enters run with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerStep owner;

    public OwnerContinuation3(OwnerStep ownerStep, Continuation continuation) {
        super(continuation);
        this.owner = ownerStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention, and it tells run that this
        // continuation is being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
