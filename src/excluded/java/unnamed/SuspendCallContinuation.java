package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation extends i82 {
    public Object result;

    public Function1 transform;

    public int resumeFlags;

    public JobSlot session;

    public bx owner;

    public rw source;

    public SuspendCallContinuation(g82 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells runAnimation that it is resuming through this continuation,
        // not starting a fresh call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ComponentHelpers.runAnimation(null, null, 0L, null, this);
    }

}
