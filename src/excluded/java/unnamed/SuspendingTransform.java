/*
 * Continuation frame for TransformUtils.transform that keeps its GestureDispatcher source and
 * Function1 transform across suspension; invokeSuspend records the resume value and re-enters
 * transform with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingTransform extends ContinuationImpl {

    public GestureDispatcher source;
    public Object result;
    public int resumeLabel;
    public Function1 transform;

    public SuspendingTransform(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming.
        this.resumeLabel |= Integer.MIN_VALUE;
        return TransformUtils.transform(null, 0L, null, this);
    }
}
