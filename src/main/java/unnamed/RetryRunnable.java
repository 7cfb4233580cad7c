/*
 * Runs a retry on a RetryOwner; kind decides whether the retry happens here or is first moved onto
 * the owner's executor.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
    public final byte kind;
    public final RetryOwner owner;

    public RetryRunnable(RetryOwner retryOwner, byte b) {
        this.kind = b;
        this.owner = retryOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        RetryOwner retryOwner = this.owner;
        switch (b) {
            case 0:
                RetryOwner retryOwner2 = retryOwner;
                // Kind 0 only schedules a kind 2 runnable on the executor, so retry then runs
                // wherever that executor runs its tasks.
                retryOwner2.executor.execute(new RetryRunnable(retryOwner2, (byte) 2));
                return;
            case 1:
                retryOwner.retry();
                return;
            default:
                retryOwner.retry();
                return;
        }
    }
}
