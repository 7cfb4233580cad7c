/*
 * Suspend lambda that sets a Compose MutableState to true and finishes at once. invoke builds a
 * fresh copy through create with the given continuation and runs invokeSuspend on it with Unit.
 * The opcode only selects which copy create builds, and both branches of every switch act alike.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetTrueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte opcode;
    public final MutableState flag;

    public SetTrueSuspendLambda(MutableState flag, Continuation continuation, byte opcode) {
        super(2, continuation);
        this.opcode = opcode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte opcode = this.opcode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (opcode) {
            case 0:
                // Running on a new instance from create instead of on this one keeps each call's
                // continuation state separate. The scope is used only as the value handed to
                // create.
                return ((SetTrueSuspendLambda) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetTrueSuspendLambda) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte opcode = this.opcode;
        MutableState flag = this.flag;
        switch (opcode) {
            case 0:
                return new SetTrueSuspendLambda(flag, continuation, (byte) 0);
            default:
                // Any opcode other than 0 becomes 1; for example, an instance with opcode 7
                // creates a copy with opcode 1, and both behave the same.
                return new SetTrueSuspendLambda(flag, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte opcode = this.opcode;
        MutableState flag = this.flag;
        switch (opcode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the resumed result carries a failure, it is rethrown before the state is
                    // touched. The COROUTINE_SUSPENDED local is never returned, because nothing
                    // here suspends.
                    ResultKt.throwOnFailure(result);
                    flag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Sets the state and completes in one step, with the same effect on both
                    // branches.
                    flag.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
