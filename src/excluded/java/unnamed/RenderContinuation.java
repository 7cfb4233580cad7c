package unnamed;

/**
 * Coroutine frame that resumes loadHomepage.
 */
public final class RenderContinuation extends ContinuationBase {
    public ContinuationOwner callerFrame;
    public final HomepageViewModel owner;
    public Object result;
    public int label;

    public RenderContinuation(HomepageViewModel homepageViewModel, ContinuationBase frame) {
        super(frame);
        this.owner = homepageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resuming, so loadHomepage reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHomepage(null, this);
    }
}
