/*
 * Runs one of two actions on a TaskTarget, chosen by action: 0 deactivates it through
 * setActive(false), and any other value calls start.
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    public final byte action;
    public final TaskTarget target;

    public ByteTaskRunnable(TaskTarget target, byte action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        TaskTarget target = this.target;
        switch(action) {
            case 0: {
                target.setActive(false);
                break;
            }
            default: {
                target.start();
            }
        }
    }
}
