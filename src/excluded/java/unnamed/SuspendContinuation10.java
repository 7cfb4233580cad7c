/*
 * Continuation holding the suspended state of ConfigHolder6.fetchTopic; when resumed it stores the
 * result and calls fetchTopic again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConfigHolder6 owner;

    public SuspendContinuation10(ConfigHolder6 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the flag that Kotlin coroutine state machines check to tell a resumption
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchTopic(null, this);
    }
}
