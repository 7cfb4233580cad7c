package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingTransform extends ContinuationBase {

    public GestureDispatcher source;
    public Object result;
    public int resumeLabel;
    public Function1 transform;

    public SuspendingTransform(g82 continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TransformUtils.transform(null, 0L, null, this);
    }
}
