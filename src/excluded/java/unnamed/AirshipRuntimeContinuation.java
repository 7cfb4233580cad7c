/*
 * Holds the suspended state of AirshipRuntime.runSuspend as a Kotlin continuation: the owning
 * runtime, the last resumed result and the resume label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AirshipRuntimeContinuation extends ContinuationImpl {

    public final AirshipRuntime owner;

    public Object result;

    public int label;

    public AirshipRuntimeContinuation(AirshipRuntime airshipRuntime, Continuation continuation2) {
        super(continuation2);
        this.owner = airshipRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption. runSuspend gets null arguments
        // because its saved state lives in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, null, this);
    }
}
