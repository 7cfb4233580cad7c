/*
 * Continuation for a suspending FlowCollector2.handle call: on resumption it stores the result and
 * re-enters handle, passing itself so the saved state can be picked up.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector2 collector;

   public HandlerContinuation(FlowCollector2 collector, CoroutineFrame completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit is the Kotlin coroutine marker that this continuation is being
      // resumed.
      this.label |= Integer.MIN_VALUE;
      return this.collector.handle(null, this);
   }
}
