/*
 * Delivers a finished LoadJob's outcome to one LoadRequest: a nonzero mode hands over the job's
 * result and resultSource, and mode zero hands over the job's failure. Both paths verify the
 * request's state, lock the request's lock and then the job in that order, and deliver only while
 * the job's callbacks still hold an entry for this request. The job's pending count is decremented
 * whether or not delivery happened.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final byte mode;
    public final LoadJob job;
    public final LoadRequest request;

    public DispatchRunnable4(LoadJob job, LoadRequest request, byte mode) {
        this.mode = mode;
        this.job = job;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            LoadRequest request = this.request;
            request.stateVerifier.verify();
            synchronized (request.lock) {
                synchronized (this.job) {
                    if (this.job.callbacks.entries.contains(new CallbackEntry(this.request, StateThirteenLayoutHelper.stringUnescaper))) {
                        // The result is acquired before the callback receives it, and the request
                        // is removed from the job's callbacks once delivery returns.
                        this.job.result.acquire();
                        LoadJob job = this.job;
                        try {
                            this.request.onResult(job.result, job.resultSource);
                        } catch (Throwable thrown) {
                            throw new CallbackException(thrown);
                        }
                        this.job.removeCallback(this.request);
                    }
                    this.job.decrementPending();
                }
            }
            return;
        }
        LoadRequest request2 = this.request;
        request2.stateVerifier.verify();
        synchronized (request2.lock) {
            synchronized (this.job) {
                if (this.job.callbacks.entries.contains(new CallbackEntry(this.request, StateThirteenLayoutHelper.stringUnescaper))) {
                    try {
                        // The failure is passed with the fixed code 5, and any Throwable from the
                        // callback is wrapped in CallbackException.
                        this.request.onFailure(this.job.failure, 5);
                    } catch (Throwable thrown) {
                        throw new CallbackException(thrown);
                    }
                }
                this.job.decrementPending();
            }
        }
    }
}
