/*
 * Fetches lookalike data as a deferred Single, passes errors through the shared error handler and
 * hands successful results to a handler object.
 */
package unnamed;

import com.welredor.android.engine.model.LookalikeData;
import com.welredor.android.lookalike.api.LookalikeDataApi;

import java.util.Collections;

public final class LookalikeRepository {
    public static final LookalikeData EMPTY;
    public final String workspaceKey;
    public final LookalikeDataApi api;
    public final LookalikeStorage storage;
    public final Scheduler scheduler;
    public final ErrorHandler errorHandler;
    public final io.reactivex.subjects.BehaviorSubject subject;

    static {
        // A shared placeholder that holds an empty list.
        EMPTY = new LookalikeData(Collections.EMPTY_LIST);
    }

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
        // Starts with no value, so subscribers get nothing until a value is pushed.
        this.subject = io.reactivex.subjects.BehaviorSubject.create();
    }

    public final io.reactivex.Single fetchLookalikes() {
        // defer builds the fetch task anew for each subscription, so nothing runs before
        // subscribe; errors go through the handler's Single transformer with the fetch error
        // message.
        return io.reactivex.Single.defer(
                new LookalikeFetchTask(this, (byte) 0)).compose(this.errorHandler.createSingle(ErrorCallback.FETCH_ERROR_MESSAGE)).doOnSuccess(new TaggedCallback(
                new LookalikeHandler(this, (byte) 1), (byte) 3));
    }
}
