/*
 * Forwards a stored x and y position to a PositionListener's h method, picking the listener by
 * kind when run.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final int xPos;
    public final int yPos;
    public final ScrollHost target;

    public DispatchRunnable5(ScrollHost scrollHost, int xPos, int yPos, byte kind) {
        this.kind = kind;
        this.xPos = xPos;
        this.yPos = yPos;
        this.target = scrollHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        int yPos = this.yPos;
        int xPos = this.xPos;
        ScrollHost scrollHost = this.target;
        // Kind 0 casts target to SelectorHost and reads Q; any other kind casts it to
        // SecondarySelectorHost and reads w, so a target of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                PositionListener listener = ((SelectorHost) scrollHost).Q;
                // A null listener makes run do nothing.
                if (listener != null) {
                    listener.h(xPos, yPos);
                }
                break;
            }
            default: {
                PositionListener listener = ((SecondarySelectorHost) scrollHost).w;
                if (listener != null) {
                    listener.h(xPos, yPos);
                }
                break;
            }
        }
    }
}
