package unnamed;

public final class SuspendResultState3 extends i82 {
    public JobKey flowState;
    public ParamParser collector;
    public Object result;
    public final AppConfigProvider owner;
    public int label;

    public SuspendResultState3(AppConfigProvider owner, i82 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
