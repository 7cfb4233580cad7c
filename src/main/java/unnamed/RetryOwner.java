package unnamed;

import java.util.concurrent.Executor;

/** What RetryRunnable retries: it runs the retry, or posts it to the executor. */
public abstract class RetryOwner {
    public final Executor executor;

    public RetryOwner(Executor executor) {
        this.executor = executor;
    }

    public abstract void retry();
}
