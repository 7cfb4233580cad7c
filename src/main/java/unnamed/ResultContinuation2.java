/*
 * Kotlin continuation frame for a suspending process method on SuspendOwner, keeping the resumed
 * result, the state label and the extra fields job and isResumed between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;



    public final SuspendOwner owner;
    public Job job;

    public boolean isResumed;


    public ResultContinuation2(SuspendOwner owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }


    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Passes null as the first argument with this frame, so process can read result and label
        // and continue from the saved state.
        return this.owner.process(null, this);
    }
}
