/*
 * Function1 callbacks for a LookalikeRepository's Rx pipelines, chosen by kind. Kind 0 turns an
 * error into a Single that runs a LookalikeFetchTask. Kind 1 passes new data to the repository's
 * scheduler consumer. Kind 2 builds an Observable that starts with the current data and then maps
 * later storage emissions to Singles. Any other kind pushes data into the repository's subject.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.engine.model.LookalikeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LookalikeHandler extends Lambda implements Function1 {
    public final byte kind;
    public final LookalikeRepository owner;

    public LookalikeHandler(LookalikeRepository lookalikeRepository, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = lookalikeRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LookalikeRepository lookalikeRepository = this.owner;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                // The error must be non-null but is not otherwise used; the fetch is retried in
                // every case.
                error.getClass();
                LookalikeFetchTask lookalikeFetchTask = new LookalikeFetchTask(lookalikeRepository, (byte) 1);
                return io.reactivex.Single.fromCallable(lookalikeFetchTask);
            case 1:
                LookalikeData lookalikeData = (LookalikeData) obj;
                lookalikeRepository.scheduler.accept(lookalikeData);
                return Unit.INSTANCE;
            case 2:
                LookalikeData currentData = (LookalikeData) obj;
                currentData.getClass();
                // EMPTY is compared by identity. When the current data is that marker, nothing is
                // skipped; otherwise the first storage emission is dropped.
                io.reactivex.Observable skip = lookalikeRepository.storage.subject.skip(currentData == LookalikeRepository.EMPTY ? 0L : 1L);
                PipelineLambda pipelineLambda = new PipelineLambda(lookalikeRepository, currentData, (byte) 7);
                // switchMapSingle drops a pending Single whenever a newer emission arrives, so
                // only the latest result moves downstream.
                return skip.switchMapSingle(new TaggedCallback(pipelineLambda, (byte) 4)).startWith(currentData);
            default:
                LookalikeData latestData = (LookalikeData) obj;
                lookalikeRepository.subject.onNext(latestData);
                return Unit.INSTANCE;
        }
    }
}
