/*
 * Exposes a shared flow of AnimatedValue events that both tryEmit and the suspending emit write
 * into.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventBus2 implements ObservableState {
    public final SharedEventFlow flow;

    public EventBus2() {
        // With DROP_OLDEST, a full buffer discards its oldest event instead of making an emitter
        // wait.
        SharedEventFlow flow1 = SharedFlowFactory.create(16, 1, BufferOverflow.DROP_OLDEST);
        this.flow = flow1;
    }

    @Override
    public final SharedEventFlow getFlow() {
        return this.flow;
    }

    @Override
    public final boolean tryEmit(AnimatedValue rtbTimeoutSignal) {
        return this.flow.tryEmit(rtbTimeoutSignal);
    }

    @Override
    public final Object emit(AnimatedValue arg0, Continuation continuation) {
        Object result = flow.emit(arg0, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; otherwise
        // emission finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
