package unnamed;

/**
 * The request tracker tracks requests made with a single ad unit id.
 */
public final class RequestTracker {
    /**
     * Guards every counter. The store's lock is only ever taken while holding this one, never the
     * other way round.
     */
    public final Object lock;

    /** Milliseconds since the reference time kept in the store. */
    public long elapsed;

    /** The number of counted requests. */
    public int count;

    /** The number of recent counted requests. */
    public int recentCount;

    public int sampleCount;

    public int errorCount;

    public int skipCount;

    /** The timestamp of the first request. */
    public long startTime;

    /** The timestamp of the most recent request. */
    public long lastTimestamp;

    /** The adunit id. */
    public final String name;

    public final RequestStatsStore store;

    /** Constructs a new request tracker. */
    public RequestTracker(String name, RequestStatsStore clock) {
        lock = new Object();
        elapsed = 0L;
        // -1 means no request seen yet; the first counted request brings count to 0.
        count = -1;
        recentCount = -1;
        startTime = -1L;
        lastTimestamp = -1L;
        sampleCount = 0;
        errorCount = 0;
        skipCount = 0;
        this.name = name;
        store = clock;
    }

    /** Records a request. */
    public final void recordEvent(RequestParams event, long timestamp) {
        synchronized (lock) {
            RequestStatsStore clock = store;
            clock.ensureLoaded();
            long creationTime;
            synchronized (clock.lock) {
                creationTime = clock.creationTime;
            }
            long currentTime = System.currentTimeMillis();

            // Initialize startTime on first request.
            if (startTime == -1L) {
                // Check if first request occurred too long after initialization
                if (currentTime - creationTime >
                        (Long) AppServices.INSTANCE.flags.get(FlagKeys.FIRST_REQUEST_WINDOW)) {
                    // If the first request comes later than FIRST_REQUEST_WINDOW after the store's
                    // creation time, the store's count is ignored and counting restarts.
                    recentCount = -1;
                } else {
                    clock.ensureLoaded();
                    synchronized (clock.lock) {
                        recentCount = clock.requestCount;
                    }
                }

                startTime = timestamp;
                lastTimestamp = timestamp;
            } else {
                lastTimestamp = timestamp;
            }

            // Count the request unless the flag is off and its "gw" extra is 1.
            if ((Boolean) AppServices.INSTANCE.flags.get(FlagKeys.COUNT_ALL_REQUESTS) ||
                    event.extras.getInt("gw", 2) != 1) {
                count++;
                recentCount++;

                // Zero only on the first counted request after a restart. It stores now as the
                // last request time and keeps elapsed at 0.
                if (recentCount == 0) {
                    elapsed = 0L;
                    store.setLastRequestTime(currentTime);
                } else {
                    // elapsed is measured from the store's last request time; for example, 1,000
                    // stored and 4,500 now gives 3,500 ms.
                    clock.ensureLoaded();
                    synchronized (clock.lock) {
                        elapsed = currentTime - clock.lastRequestTime;
                    }
                }
            }
        }
    }

    /**
     * Reverses one counted request only while separateUrlGenerationEnabled is on. Timestamps and
     * elapsed are left as they are.
     */
    public final void undoRecord() {
        if (((Boolean) AdRequestFlags.separateUrlGenerationEnabled.get()).booleanValue()) {
            synchronized (lock) {
                count--;
                recentCount--;
            }
        }
    }
}
