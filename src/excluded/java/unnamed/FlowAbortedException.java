package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop collecting a flow once no more elements are needed.
 * It carries no stack trace.
 */
public final class FlowAbortedException extends CancellationException {
    /**
     * Not serialized with the exception.
     */
    public final transient FlowOwner owner;

    public FlowAbortedException(FlowOwner owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * No stack is captured, which keeps throwing cheap; the trace is always empty.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
