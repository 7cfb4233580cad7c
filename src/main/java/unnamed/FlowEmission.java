package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' emitAll in the compiled argument order the hand-compiled suspend lambdas
 * call it in (SuspendLambdaWrapper: continuation first).
 */
public final class FlowEmission {
    private FlowEmission() {
    }

    /** Emits every value of the flow to the collector (FlowKt.emitAll). */
    public static Object emitAll(Continuation continuation, Flow flow, FlowCollector collector) {
        return FlowKt.emitAll(collector, flow, continuation);
    }
}
