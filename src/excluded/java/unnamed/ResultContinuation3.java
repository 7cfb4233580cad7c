package unnamed;

public final class ResultContinuation3 extends ContinuationBase {
    public float startX;
    public float startY;
    public float progress;
    public Object result;
    public int resumeLabel;
    public SeekScope scope;
    public CallbackState state;
    public JobSlot channel;
    public JobHandle job;
    public int startIndex;
    public int count;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ComposeUtils7.awaitSeek(null, 0, null, this);
    }

    public ResultContinuation3(g82 continuation) {
        super(continuation);
    }
}
