package unnamed;

public final class Counter {
    /**
     * Starts at 0; updates are plain writes, not atomic.
     */
    public int count;

    public Counter() {
    }
}
