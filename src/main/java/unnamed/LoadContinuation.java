/*
 * Keeps the suspended state of SuspendLoader.load between resumptions, as a Kotlin
 * ContinuationImpl frame holding the request, url, last result and label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public RequestSpec request;
    public final SuspendLoader owner;
    public Object result;
    public String url;
    public int label;

    public LoadContinuation(SuspendLoader contentLoader, Continuation frame) {
        super(frame);
        this.owner = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resuming, so load can be re-entered with this
        // frame and a null first argument and continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
