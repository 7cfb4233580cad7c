package unnamed;

public final class ResumableContinuation6 extends ContinuationBase {
    public final MultiTypeHolder2 owner;
    public Object result;
    public int label;

    public ResumableContinuation6(MultiTypeHolder2 multiTypeHolder2, ContinuationBase completion) {
        super(completion);
        this.owner = multiTypeHolder2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showNotification(null, this);
    }
}
