/*
 * Resumes FlowCollector2.process: each invokeSuspend stores the incoming result, sets the top bit
 * of state, and calls process again with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends ContinuationImpl {
   public Object result;
   public int state;
   public final FlowCollector2 owner;

   public ResultContinuation4(FlowCollector2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
