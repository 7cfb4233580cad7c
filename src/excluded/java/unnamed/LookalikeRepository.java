package unnamed;

import com.welredor.android.engine.model.LookalikeData;
import com.welredor.android.lookalike.api.LookalikeDataApi;

public final class LookalikeRepository {
    /**
     * Data with an empty list, available as a fallback value.
     */
    public static final LookalikeData EMPTY;
    public final String workspaceKey;
    public final LookalikeDataApi api;
    public final LookalikeStorage storage;
    public final Scheduler scheduler;
    public final ErrorHandler errorHandler;
    public final io.reactivex.subjects.b subject;

    static {
        EMPTY = new LookalikeData(CollectionUtils2.EMPTY_LIST);
    }

    /**
     * Every argument except scheduler is checked for null.
     */
    public LookalikeRepository(String workspaceKey, LookalikeDataApi api, LookalikeStorage storage, Scheduler scheduler,
                               ErrorHandler errorHandler) {
        workspaceKey.getClass();
        api.getClass();
        storage.getClass();
        errorHandler.getClass();
        this.workspaceKey = workspaceKey;
        this.api = api;
        this.storage = storage;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        // Each repository has its own subject, so instances do not share emissions.
        this.subject = new io.reactivex.subjects.b();
    }

    /**
     * Runs LookalikeFetchTask, composes the error handler's single built with FETCH_ERROR_MESSAGE,
     * then routes the result to LookalikeHandler.
     */
    public final io.reactivex.internal.operators.single.d fetchLookalikes() {
        return new io.reactivex.internal.operators.single.d(new io.reactivex.internal.operators.single.c(
                new LookalikeFetchTask(this, (byte) 0), (byte) 0).c(this.errorHandler.createSingle(ErrorCallback.FETCH_ERROR_MESSAGE)), new TaggedCallback(
                new LookalikeHandler(this, (byte) 1), (byte) 3), (byte) 1);
    }
}
