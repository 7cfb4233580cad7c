/*
 * A task that stores a duration, takes its key from the given source and gets a fresh id from a
 * shared atomic counter; its execute method does nothing.
 */
package unnamed;

public class IdentifiedTask extends BaseTask
{
    public final long durationMs;
    
    public IdentifiedTask(final long durationMs, final long timestamp, final String label, final TaskSource source) {
        super(source.key, TaskIds.COUNTER.incrementAndGet());
        this.durationMs = durationMs;
    }
    
    @Override
    public final void execute() {
    }
}
