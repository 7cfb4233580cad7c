/*
 * A two-parameter suspend lambda that calls m on an a76 or n on an la6 with the stored index, 0
 * and true, with kind choosing which one. invoke makes a fresh copy through create and runs its
 * body at once with Unit; the scope argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvoker extends SuspendLambda implements Function2 {
    public final byte kind;
    public final aha arg1;
    public final int index;

    /**
     * The fields are set before super runs. kind must match the type of arg1, since create and
     * invokeSuspend cast it to a76 for kind 0 and to la6 for any other kind, and a mismatch throws
     * ClassCastException.
     */
    public SuspendInvoker(final aha arg1, final int index, final Continuation continuation, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.index = index;
        super(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final ega scope = (ega) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0:
                // Both branches do the same thing: a copy made for this continuation runs its body
                // directly, so invoke returns Unit unless the body throws.
                return ((SuspendInvoker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendInvoker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendInvoker((a76) this.arg1, this.index, continuation, (byte) 0);
            default:
                return new SuspendInvoker((la6) this.arg1, this.index, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte kind = this.kind;
        final int index = this.index;
        final aha arg1 = this.arg1;
        switch (kind) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception if the incoming result is a failure, so
                // the call below is made only on success.
                ResultKt.throwOnFailure(o);
                ((a76) arg1).m(index, 0, true);
                return Unit.INSTANCE;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                ((la6) arg1).n(index, 0, true);
                return Unit.INSTANCE;
            }
        }
    }
}
