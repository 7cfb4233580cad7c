/*
 * Stores the locals of a suspended ComposeUtils7.awaitSeek call across suspension, along with the
 * value it is resumed with.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class ResultContinuation3 extends ContinuationImpl {
    public float startX;
    public float startY;
    public float progress;
    public Object result;
    public int resumeLabel;
    public SeekScope scope;
    public CallbackState state;
    public Ref.ObjectRef channel;
    public JobHandle job;
    public int startIndex;
    public int count;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeLabel marks this frame as resuming before awaitSeek is
        // re-entered with it.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ComposeUtils7.awaitSeek(null, 0, null, this);
    }

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }
}
