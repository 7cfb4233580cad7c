/*
 * Continuation that records a resumed result and re-enters LocalStore.fetch, passing itself along
 * with null for the other two arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
   public PendingState pending;
   public Object result;
   public int label;
   public final LocalStore store;

   public SuspendContinuation5(LocalStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label on each resume.
      this.label |= Integer.MIN_VALUE;
      return this.store.fetch(null, null, this);
   }
}
