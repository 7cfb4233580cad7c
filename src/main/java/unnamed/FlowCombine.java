package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * kotlinx.coroutines' combine in its compiled form (what `combine(flowA, flowB) { .. }` inlines
 * to): the latest values of every flow handed to the transform, emitted to the collector.
 */
public final class FlowCombine {
    private FlowCombine() {
    }

    /** CombineKt.combineInternal, with the continuation first as SuspendLambdaWrapper passes it. */
    public static Object combine(Continuation continuation, FlowCollector collector, Function3 transform, Function0 arrayFactory, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
