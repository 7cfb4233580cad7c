/*
 * Learns a base interval from the first two timestamps, then judges each later interval as a
 * regular sample or marks its ring slot as an outlier. Regular intervals add to sum and
 * sampleCount, starting from the base interval itself. isStable and hasStabilized report true once
 * more than 15 timestamps have arrived and no slot is flagged. recordTimestampAlt and resetState
 * behave the same as recordTimestamp and reset.
 */
package unnamed;

import java.util.Arrays;

// Intervals within 1000000 of the base interval count as regular samples; outliers are tracked in a ring of 15 slots.
public final class FrameStats {
    public long baseInterval;
    public long count;
    public long firstTimestamp;

    public final boolean[] outlierFlags;
    public long lastTimestamp;
    public int outlierCount;
    public long sampleCount;
    public long sum;

    public FrameStats(byte b) {
        this.outlierFlags = new boolean[15];
    }

    public final boolean isStable() {
        // Needs a count of at least 16, which means at least 14 intervals have been judged after
        // the base one.
        return this.count > 15 && this.outlierCount == 0;
    }

    public final void recordTimestamp(long timestamp) {
        long frames = this.count;
        // The first timestamp only sets the reference point, since no interval exists yet.
        if (frames == 0) {
            this.firstTimestamp = timestamp;
        } else if (frames == 1) {
            long firstInterval = timestamp - this.firstTimestamp;
            // The base interval stays fixed until a reset brings count back to 1.
            this.baseInterval = firstInterval;
            this.sum = firstInterval;
            this.sampleCount = 1L;
        } else {
            long interval = timestamp - this.lastTimestamp;
            boolean[] flags = this.outlierFlags;
            // The slot follows the frame count, so each slot is reused every 15 timestamps; a
            // count of 17 uses slot 2.
            long slot = frames % 15;
            // With a base of 16000000, an interval of 16900000 deviates by 900000 and counts as
            // regular, while 17100000 deviates by 1100000 and flags the slot.
            if (Math.abs(interval - this.baseInterval) <= 1000000) {
                this.sampleCount++;
                this.sum += interval;
                // A regular interval clears an earlier outlier in its slot, so outliers age out
                // after one trip around the ring.
                if (flags[(int) slot]) {
                    flags[(int) slot] = false;
                    this.outlierCount--;
                }
            } else if (!flags[(int) slot]) {
                flags[(int) slot] = true;
                this.outlierCount++;
            }
        }
        this.count++;
        this.lastTimestamp = timestamp;
    }

    public final void reset() {
        this.count = 0L;
        this.sampleCount = 0L;
        this.sum = 0L;
        this.outlierCount = 0;
        // Timestamps and the base interval are kept, but with count at 0 the next calls overwrite
        // them.
        Arrays.fill(this.outlierFlags, false);
    }

    public final boolean hasStabilized() {
        return this.count > 15 && this.outlierCount == 0;
    }

    public final void recordTimestampAlt(long timestamp) {
        long frames = this.count;
        if (frames == 0) {
            this.firstTimestamp = timestamp;
        } else if (frames == 1) {
            long firstInterval = timestamp - this.firstTimestamp;
            this.baseInterval = firstInterval;
            this.sum = firstInterval;
            this.sampleCount = 1L;
        } else {
            long interval = timestamp - this.lastTimestamp;
            long difference = interval - this.baseInterval;
            long slot = frames % 15;
            long deviation = Math.abs(difference);
            boolean[] flags = this.outlierFlags;
            if (deviation <= 1000000) {
                this.sampleCount++;
                this.sum += interval;
                if (flags[(int) slot]) {
                    flags[(int) slot] = false;
                    this.outlierCount--;
                }
            } else if (!flags[(int) slot]) {
                flags[(int) slot] = true;
                this.outlierCount++;
            }
        }
        this.count++;
        this.lastTimestamp = timestamp;
    }

    public final void resetState() {
        this.count = 0L;
        this.sampleCount = 0L;
        this.sum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
