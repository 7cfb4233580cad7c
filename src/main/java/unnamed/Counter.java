package unnamed;

public final class Counter {
    /**
     * Starts at 0; updates are plain writes, not atomic.
     */
    public int count;

    public Counter() {
    }

    /** Starts at the given count (SuspendLambdaWrapper's keyed work starts it at 0). */
    public Counter(int count) {
        this.count = count;
    }
}
