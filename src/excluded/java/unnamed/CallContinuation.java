package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final Application2 owner;

    public CallContinuation(Application2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value and sets the top bit of label to mark a resumption. Returns whatever
        // handle returns.
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.handle(null, this);
    }
}
