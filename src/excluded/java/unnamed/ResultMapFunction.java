/*
 * One-argument function used in an RxJava chain around a SyncRepository and a cart map, with
 * behaviour chosen by $id. The default branch switch-maps every store change after the first into
 * case 3. Case 3 fetches the result for the cart on the background scheduler and falls back to
 * case 2 on error. Cases 1 and 2 build the result from a ResultCallable, and case 0 pushes the
 * cart paired with a result map to resultRelay.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapFunction extends Lambda implements Function1 {
    public final byte $id;
    public final SyncRepository this$0;
    public final Map $inCart;

    public ResultMapFunction(SyncRepository syncRepository, Map map, byte id) {
        super(1);
        this.$id = id;
        this.this$0 = syncRepository;
        this.$inCart = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map;
        switch (this.$id) {
            case 0:
                map = (Map) obj;
                this.this$0.resultRelay.accept(new Pair<>(this.$inCart, map));
                return Unit.INSTANCE;
            case 1:
                ((Throwable) obj).getClass();
                return io.reactivex.Single.fromCallable(new ResultCallable(this.this$0, this.$inCart, (byte) 0)).map(new ResultMapper((byte) 17));
            case 2:
                ((Throwable) obj).getClass();
                return io.reactivex.Single.fromCallable(new ResultCallable(this.this$0, this.$inCart, (byte) 0)).map(new ResultMapper((byte) 17));
            case 3:
                ((UserIdAndSessionId) obj).getClass();
                io.reactivex.Single c = this.this$0.fetchResult(this.$inCart).observeOn(this.this$0.schedulerProvider.background());
                // Errors from fetchResult are replaced by the callable-based Single from case 2
                // instead of ending the stream.
                ResultMapFunction function1 = new ResultMapFunction(this.this$0, this.$inCart, (byte) 2);
                Mapper mapper = new Mapper(function1, (byte) 21);
                return c.onErrorResumeNext(mapper);
            default:
                ((Long) obj).getClass();
                // skip(1) drops the first emission of the changes stream, so only later changes
                // trigger a fetch. switchMapSingle abandons a pending fetch when a newer change
                // arrives.
                io.reactivex.Observable changes = this.this$0.store.changes.skip(1L);
                return changes.switchMapSingle(new Mapper(new ResultMapFunction(this.this$0, this.$inCart, (byte) 3), (byte) 24));
        }
    }
}
