/*
 * Runs one of two actions on a TaskHost. Action 0 stops it. Any other action starts it only when
 * the flag read from AppServices' timer is true and Logger4.defaultSpacing.enabled is set;
 * otherwise nothing happens.
 */
package unnamed;

public final class GuardedTaskRunnable implements Runnable {
    public final byte action;
    public final TaskHost target;

    public GuardedTaskRunnable(TaskHost target, byte action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        TaskHost target = this.target;
        switch(action) {
            case 0: {
                target.stop();
                break;
            }
            default: {
                AppServices services = AppServices.INSTANCE;
                BooleanFlag flag = FlagKeys.FLAG_KEY;
                if((((Boolean)services.timer.get(flag)).booleanValue()) && Logger4.defaultSpacing.enabled) {
                    target.start();
                }
            }
        }
    }
}
