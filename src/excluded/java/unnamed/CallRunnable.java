/*
 * Defers one call: run casts the nf2 helper's getHub() result to ComponentHub and passes the
 * stored gt4 argument to its handle method.
 */
package unnamed;

public final class CallRunnable implements Runnable {

    public final byte type;
    public final nf2 owner;
    public final gt4 argument;
    public CallRunnable(nf2 helper, gt4 argument, byte type) {
        this.type = type;
        this.owner = helper;
        this.argument = argument;
    }

    public void run() {
        byte type = this.type;
        gt4 argument = this.argument;
        nf2 helper = this.owner;
        // Types 0, 1 and any other value all make the same call, so the type byte does not change
        // the outcome.
        switch(type) {
            case 0:
                ((ComponentHub)helper.getHub()).handle(argument);
                break;
            case 1:
                ((ComponentHub)helper.getHub()).handle(argument);
                break;
            default:
                ((ComponentHub)helper.getHub()).handle(argument);
        }

    }
}
