/*
 * Performs a one-time release: release takes the lock, and only the first call sets released and
 * schedules two follow-up actions, while later calls log and return.
 */
package unnamed;

public final class ReleaseTask extends ConfigLoader {
    public boolean released;
    public final Object lock = new Object();
    public final ReleaseHandler owner;

    public ReleaseTask(ReleaseHandler handler) {
        super((byte) 11);
        this.owner = handler;
    }

    public final void release() {
        AdLog.logVerbose("release: Trying to acquire lock");
        Object obj = this.lock;
        synchronized (obj) {
            AdLog.logVerbose("release: Lock acquired");
            if (this.released) {
                AdLog.logVerbose("release: Lock already released");
                return;
            }
            // The flag is set inside the lock before anything is scheduled, so any second caller
            // sees it and returns early.
            this.released = true;
            schedule(new PlayerStatus((byte) 0), new ReleaseAction((byte) 2));
            schedule(new ConfigHolder6(this, (byte) 21), new ReleaseCallback(this, (byte) 2));
        }
        AdLog.logVerbose("release: Lock released");
    }
}
