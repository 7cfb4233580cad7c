package unnamed;

public final class SuspendingContinuation7 extends ContinuationBase {
    public String name;
    public Object result;
    public int label;
    public final AppLaunchController outer;

    public SuspendingContinuation7(AppLaunchController outer, ContinuationBase continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks this call to findItemByTag as a resumption, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.findItemByTag(null, this);
    }
}
