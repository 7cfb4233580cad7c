/*
 * A suspend lambda of three arguments whose byte variant selects how invoke reads those arguments,
 * while every variant finishes the same way. invoke casts the arguments, builds a fresh instance
 * of the same variant with the third argument as its completion, and runs invokeSuspend on it at
 * once. invokeSuspend passes the result to UtilityFunctions.throwIfFailed and returns Unit, so a
 * call completes in one step without returning the suspended marker.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChainedSuspendLambda extends SuspendLambda implements Function3 {
   public final byte variant;

   public ChainedSuspendLambda(int arity, Continuation completion, byte variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended;
      switch (this.variant) {
         case 0:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UtilityFunctions.throwIfFailed(result);
            return Unit.INSTANCE;
         case 1:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UtilityFunctions.throwIfFailed(result);
            return Unit.INSTANCE;
         default:
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            UtilityFunctions.throwIfFailed(result);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.variant) {
         case 0:
            CoroutineScope scope = (CoroutineScope)first;
            // Variants 0 and 2 read the second argument as the long value of an ElapsedTime;
            // variant 1 reads it as a Number's float.
            long elapsed = ((ElapsedTime)second).value;
            Continuation continuation = (Continuation)third;
            // Arity 3 matches the three parameters of Function3.
            return new ChainedSuspendLambda(3, continuation, (byte)0).invokeSuspend(Unit.INSTANCE);
         case 1:
            CoroutineScope floatScope = (CoroutineScope)first;
            ((Number)second).floatValue();
            Continuation floatContinuation = (Continuation)third;
            return new ChainedSuspendLambda(3, floatContinuation, (byte)1).invokeSuspend(Unit.INSTANCE);
         default:
            // Any variant other than 0 or 1 expects a PlayerListener as the first argument instead
            // of a CoroutineScope.
            PlayerListener listener = (PlayerListener)first;
            long listenerElapsed = ((ElapsedTime)second).value;
            Continuation listenerContinuation = (Continuation)third;
            return new ChainedSuspendLambda(3, listenerContinuation, (byte)2).invokeSuspend(Unit.INSTANCE);
      }
   }
}
