/*
 * Base Runnable carrying a mutable delay in milliseconds and a repeating flag for subclasses to
 * use.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long delayMillis;
    public boolean repeating;

    public TimedRunnable(boolean repeating, long delayMillis) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }
}
