package unnamed;

public final class SuspendContinuation13 extends ContinuationBase {

    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendContinuation13(SuspendTarget owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(0L, this);
    }
}
