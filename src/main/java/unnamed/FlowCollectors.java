package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a flow with a compiled suspend lambda (its invoke takes the value and the continuation),
 * as the compiled coroutine bodies call it: each value the flow emits is handed to the lambda.
 */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collectEach(Flow flow, Object action, Continuation continuation) {
        Function2 block = (Function2) action;
        FlowCollector collector = (value, emitContinuation) -> block.invoke(value, emitContinuation);
        return flow.collect(collector, continuation);
    }
}
