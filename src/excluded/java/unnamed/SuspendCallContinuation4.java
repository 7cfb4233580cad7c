/*
 * Resumption frame for TaggedHolder.notifyFollowChanges. It records the resumed value, sets the
 * top bit of labelBits, and calls the method again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation4 extends ContinuationImpl {
   public int labelBits;
   public Object result;
   public final TaggedHolder owner;

   public SuspendCallContinuation4(TaggedHolder holder, Continuation continuationBase) {
      super(continuationBase);
      this.owner = holder;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.labelBits |= Integer.MIN_VALUE;
      Object result = this.owner.notifyFollowChanges(null, this);
      // The suspension marker is returned unchanged; any finished value is wrapped in a
      // ResultValue.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return new ResultValue(result);
      }
   }
}
