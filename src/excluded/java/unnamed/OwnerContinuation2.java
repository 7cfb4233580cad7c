package unnamed;

public final class OwnerContinuation2 extends ContinuationBase {

    public final ServiceLocator owner;
    public FlowState first;
    public FlowState second;
    public String key;
    public RequestResult state;
    public Object result;
    public int suspendFlags;

    public OwnerContinuation2(ServiceLocator owner, ContinuationBase continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int suspendFlags = this.suspendFlags;
        this.suspendFlags = (suspendFlags) | 0x80000000;

        return owner.resolve(null, this);
    }
}
