/*
 * Runnable that posts an event to an EventTarget held only weakly, so a pending run does not keep
 * the target alive; once the target is collected, run does nothing. The kind byte picks which
 * event object is posted.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {

    public final WeakReference owner;
    public final byte kind;

    public WeakRunnable(EventTarget content, byte kind) {
        this.kind = kind;
        this.owner = new WeakReference(content);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object target = this.owner.get();
                if (target != null)
                    ((EventTarget) target).postEvent(new DeferredAction((byte) 6));
                return;
            }
            default: {
                Object target = this.owner.get();
                if (target != null)
                    ((EventTarget) target).postEvent(new KeyParserFactory((byte) 7));
                return;
            }
        }
    }
}
