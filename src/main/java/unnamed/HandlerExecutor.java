/*
 * An Executor that runs tasks by posting them to an Android Handler, with behavior chosen by kind.
 * Kinds 1 and 2 throw RejectedExecutionException when post returns false, which happens when the
 * handler's looper is quitting. Kind 0 checks the task for null but ignores a failed post. Every
 * other kind posts the task with neither check.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public Handler handler;

    public HandlerExecutor(Handler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                // getClass makes a null task throw NullPointerException here, before it reaches
                // post.
                runnable.getClass();
                this.handler.post(runnable);
                return;
            case 1:
                runnable.getClass();
                // A false return means the task will never run, so it is rejected instead of being
                // dropped silently.
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            case 2:
                runnable.getClass();
                if (!this.handler.post(runnable)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            case 3:
                this.handler.post(runnable);
                return;
            case 4:
                this.handler.post(runnable);
                return;
            case 5:
                this.handler.post(runnable);
                return;
            case 6:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }

    /**
     * This constructor leaves handler null, so it must be set before execute is called or posting
     * throws NullPointerException.
     */
    public HandlerExecutor() {
        this.kind = (byte) 0;
    }
}
