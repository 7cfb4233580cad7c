/*
 * A suspend-state continuation for TelemetryHub.sendTelemetryEvent that saves the result, marks
 * itself resumed and calls back into that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TelemetryHub telemetryHub;

    public SuspendContinuation14(TelemetryHub telemetryHub, Continuation continuationBase) {
        super(continuationBase);
        this.telemetryHub = telemetryHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so sendTelemetryEvent reads its state from this
        // continuation instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.telemetryHub.sendTelemetryEvent(null, null, this);
    }
}
