/*
 * Linked queue of timestamped items with a capacity and a maximum age. evictExpired removes items
 * from the head while they are at least maxAgeMillis old, and counts each removal both in stats
 * and in stats.totals.
 */
package unnamed;

import java.util.LinkedList;

public final class TimedQueue {
    public final int capacity;
    public final LinkedList entries = new LinkedList();
    public final int maxAgeMillis;
    public final QueueStats stats;

    public TimedQueue(int capacity, int maxAgeMillis) {
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
        this.stats = new QueueStats();
    }

    // Drops entries from the head of the queue until the oldest one is younger than maxAgeMillis.
    public final void evictExpired() {
        while (!this.entries.isEmpty()) {
            QueuedItem queuedItem = (QueuedItem) this.entries.getFirst();
            Clocks.system.getClass();
            // Stops at the first item younger than the limit. Items behind it are not checked, so
            // entries must be ordered oldest first. With maxAgeMillis 1000, an item aged 1000 is
            // removed and one aged 999 is kept.
            if (System.currentTimeMillis() - queuedItem.timestampMillis < this.maxAgeMillis) {
                return;
            }
            QueueStats queueStats = this.stats;
            queueStats.evictedCount++;
            queueStats.totals.evictedCount++;
            this.entries.remove();
        }
    }
}
