package unnamed;

public final class CoroutineResumeState extends ContinuationBase {
    public Object result;
    public int state;

    public CoroutineResumeState(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry, so execute resumes from this saved state instead of
        // starting fresh.
        this.state |= Integer.MIN_VALUE;
        SuspendOperations.execute(null, null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
