/*
 * A SeekMap backed by two parallel arrays, where timesUs[i] pairs with positionsUs[i]. A time
 * lookup yields the neighbouring seek points, and a position lookup yields the matching time. Both
 * arrays are expected to have the same length and to be ordered for the floor search.
 */
package unnamed;

public final class SeekTable2 implements SeekMap {
    public final int chunkCount;
    public final long durationUs;
    public final long[] positionsUs;
    public final long startPositionUs;
    public final long[] timesUs;

    public SeekTable2(long[] timesUs, long[] positionsUs, long durationUs, long startPositionUs, int chunkCount) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        this.durationUs = durationUs;
        this.startPositionUs = startPositionUs;
        this.chunkCount = chunkCount;
    }

    @Override // unnamed.SeekMap
    public final long getChunkOffset(long position) {
        // The floor search runs on positionsUs, but the returned value comes from timesUs at that
        // same index.
        return this.timesUs[Util.floorIndex(this.positionsUs, position, true)];
    }

    @Override // unnamed.SeekMap
    public final int getChunkCount() {
        return this.chunkCount;
    }

    @Override // unnamed.SeekMap
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int floorIndex = Util.floorIndex(times, timeUs, true);
        SeekPoint seekPoint = new SeekPoint(times[floorIndex], this.positionsUs[floorIndex]);
        // A single point is returned when the entry found is not earlier than the target or is the
        // last entry. For example, with times {0, 1000, 2000}, a target of 1500 whose floor index
        // is 1 gets the pair (1000, 2000), while a target of 1000 gets (1000, 1000).
        if (times[floorIndex] >= timeUs || floorIndex == times.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        int i = floorIndex + 1;
        return new SeekPoints(seekPoint, new SeekPoint(times[i], this.positionsUs[i]));
    }

    @Override // unnamed.SeekMap
    public final long getStartPosition() {
        return this.startPositionUs;
    }

    @Override // unnamed.SeekMap
    public final long getDuration() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public final boolean isSeekable() {
        return true;
    }
}
