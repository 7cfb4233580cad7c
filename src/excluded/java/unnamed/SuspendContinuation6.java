package unnamed;

/**
 * This holds the state of FetchController.fetch while it is suspended, so it can be resumed later.
 */
public final class SuspendContinuation6 extends ContinuationBase {
    public final FetchController controller;
    public int limit;
    public RequestRepository repository;
    public String[] keys;
    public String key;
    public int size;
    public int index;
    public int resultState;
    public Object result;

    public SuspendContinuation6(FetchController fetchController, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.controller = fetchController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as resuming, so fetch picks up from its
        // saved fields.
        this.resultState |= Integer.MIN_VALUE;
        return controller.fetch(null, 0, this);
    }
}
