package unnamed;

public final class SuspendStateRestarter extends ContinuationBase {
    public String name;
    public FlowState state;
    public Object result;
    public int label;
    public final ServiceLocator locator;

    public SuspendStateRestarter(ServiceLocator serviceLocator, ContinuationBase continuation) {
        super(continuation);
        this.locator = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks a resumed call, then resolve is re-entered with null
        // arguments and this state.
        this.label |= Integer.MIN_VALUE;
        return locator.resolve(null, null, this);
    }
}
