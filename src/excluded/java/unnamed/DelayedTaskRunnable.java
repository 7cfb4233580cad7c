/*
 * Kind 0 makes the owner report status 5 right away. Any other kind submits a new kind-0 runnable
 * to the owner's executor, so the report happens on that executor.
 */
package unnamed;

public final class DelayedTaskRunnable implements Runnable {
    public final byte kind;
    public final AdLoaderService owner;

    public DelayedTaskRunnable(AdLoaderService owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case (byte) 0:
                this.owner.reportStatus(5);
                return;
            default:
                this.owner.executorProvider.getExecutor().execute(new DelayedTaskRunnable(this.owner, (byte) 0));
                return;
        }
    }
}
