/*
 * Holds the suspended state of one call to hasNotificationForTag on an AppLaunchController so that
 * call can be resumed later.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public String tag;
    public FeedItem item;
    public Object result;
    public int stateBits;
    public final AppLaunchController controller;

    public AwaitContinuation(AppLaunchController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the top bit of stateBits before re-entering
        // hasNotificationForTag with a null tag and this object, giving the re-entered call a flag
        // it can test.
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.controller.hasNotificationForTag((String) null, this);
    }
}
