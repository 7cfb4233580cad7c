/*
 * Continuation object that stores a suspended fetchItemsForTag call's resume value and re-enters
 * that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCall
extends ContinuationImpl {
    /**
     * tag, result and label are public so fetchItemsForTag can keep its progress and the last
     * resumed value here between suspensions.
     */
    public String tag;
    public Object result;
    public int label;
    public final AppLaunchController owner;

    public ResumableCall(AppLaunchController appLaunchController, Continuation contcntionBase) {
        super(contcntionBase);
        this.owner = appLaunchController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes negative yet still
        // ends in 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItemsForTag(null, this);
    }
}
