/*
 * Keeps the suspended state of HomepageViewModel.loadHomepage between resumptions, as a Kotlin
 * ContinuationImpl frame holding the caller frame, the last result and the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RenderContinuation extends ContinuationImpl {
    public ContinuationOwner callerFrame;
    public final HomepageViewModel owner;
    public Object result;
    public int label;

    public RenderContinuation(HomepageViewModel homepageViewModel, Continuation frame) {
        super(frame);
        this.owner = homepageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resuming, so loadHomepage can be re-entered
        // with this frame and a null first argument and continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHomepage(null, this);
    }
}
