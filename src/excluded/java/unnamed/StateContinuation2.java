/*
 * Resumes PlayerBridge.registerChannel: invokeSuspend saves the result, sets the sign bit of
 * state, then re-enters registerChannel passing null and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final PlayerBridge owner;

   public StateContinuation2(PlayerBridge owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.registerChannel(null, this);
   }
}
