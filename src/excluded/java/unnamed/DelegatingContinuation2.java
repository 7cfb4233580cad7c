package unnamed;

public final class DelegatingContinuation2 extends ContinuationBase {
    public ContinuationOwner owner;
    public Object result;
    public int label;
    public final NotificationBuilderHelper delegate;

    public DelegatingContinuation2(NotificationBuilderHelper delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.fetchHomepage(this);
    }
}
