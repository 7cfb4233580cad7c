/*
 * Adapts a Runnable to a ScheduledTask: the long value goes to the superclass, and the wrapped
 * Runnable runs when run is called.
 */
package unnamed;

public final class ScheduledRunnableTask extends ScheduledTask
{
    public final Runnable runnable;
    
    public ScheduledRunnableTask(final Runnable runnable, final long n) {
        super(n);
        this.runnable = runnable;
    }
    
    @Override
    public final void run() {
        this.runnable.run();
    }
    
    @Override
    public final String toString() {
        // The text is the superclass's string followed directly by the runnable's.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append(this.runnable);
        return sb.toString();
    }
}
