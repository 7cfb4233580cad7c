/*
 * Keeps the owning timing source and the last start and end values, both -1 until set.
 */
package unnamed;

public final class TimingState {
    public final TimingSource owner;
    public long lastStart;
    public long lastEnd;

    public TimingState(TimingSource owner) {
        this.owner = owner;
        this.lastStart = -1;
        this.lastEnd = -1;
    }
}
