/*
 * Cancellation hook that, when triggered, cancels the single call it was built with.
 */
package unnamed;

public final class CancelableTask extends CancellationHook {
    public final CancellableCall job;

    public CancelableTask(CancellableCall call) {
        this.job = call;
    }

    @Override
    public final void onCancel() {
        this.job.cancel();
    }
}
