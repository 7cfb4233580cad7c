/*
 * Callable that, by mode, either fetches lookalikes from the repository's API for its workspace
 * key or reads the scheduler's current value.
 */
package unnamed;

import com.welredor.android.engine.model.LookalikeData;

import java.util.concurrent.Callable;

public final class LookalikeFetchTask implements Callable {
    public final byte mode;
    public final LookalikeRepository source;

    public LookalikeFetchTask(LookalikeRepository source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        LookalikeRepository source = this.source;
        // Mode 0 calls the API; every other mode reads the scheduler, and a null there is replaced
        // by LookalikeRepository.EMPTY so that branch never returns null.
        switch (mode) {
            case 0:
                return source.api.getLookalikes(source.workspaceKey);
            default:
                LookalikeData data = (LookalikeData) source.scheduler.get();
                if (data == null) {
                    data = LookalikeRepository.EMPTY;
                }
                return data;
        }
    }
}
