/*
 * Suspend lambda that prepares the named statement on the database driver, runs block on it and
 * returns block's result, closing the statement on both success and failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransactionBlock extends SuspendLambda implements Function1 {
    public final StatementDatabase database;
    public final String name;
    public final Function1 block;

    public TransactionBlock(StatementDatabase database, String name, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.database = database;
        this.name = name;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies the three captured values into a fresh instance bound to the new continuation.
        return new TransactionBlock(this.database, this.name, this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        TransactionBlock instance = (TransactionBlock) create((Continuation) p1);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any statement is prepared.
        ResultUtils.throwIfFailed(result);
        SqlStatement statement = this.database.driver.prepare(this.name);
        Object value;
        try {
            value = this.block.invoke(statement);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                // closeFinally receives the thrown error before it propagates; prepare runs
                // outside the try, so a failing prepare leaves nothing to close.
                Closeables.closeFinally(statement, thrown);
            }
        }
        Closeables.closeFinally(statement, null);
        return value;
    }
}
