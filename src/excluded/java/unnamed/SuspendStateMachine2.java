/*
 * Continuation for a StateMachineRunner.execute call: it keeps the source, state holder and flag
 * across suspension, and on resumption stores the result, sets the sign bit of label as the Kotlin
 * resumption marker, and re-enters execute with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public IoReducer source;
   public GestureDispatcher stateHolder;
   public boolean flag;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return StateMachineRunner.execute(null, false, null, this);
   }

   public SuspendStateMachine2(CoroutineFrame completion) {
      super(completion);
   }
}
