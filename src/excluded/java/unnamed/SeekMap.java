package unnamed;

public final class SeekMap implements SeekMapBase {

    public final long durationUs;

    public final boolean isSeekable;
    public final long[] positions;
    public final long[] timestamps;

    /**
     * positions and timestamps must have equal length, or the assertion fails. An empty pair makes
     * the map unseekable.
     */
    public SeekMap(final long durationUs, long[] positions, long[] timestamps) {
        final int sampleCount = timestamps.length;
        Assertions.requireTrue(positions.length == sampleCount);

        this.isSeekable = (sampleCount > 0);

        // The new arrays start zeroed, so index 0 becomes (0, 0). For example, timestamps [100,
        // 200] with positions [10, 20] become [0, 100, 200] and [0, 10, 20].
        if (isSeekable && timestamps[0] > 0) {
            // We need to add a (0,0) seek point at the start.
            int extendedSampleCount = sampleCount + 1;

            this.positions = new long[extendedSampleCount];
            this.timestamps = new long[extendedSampleCount];

            System.arraycopy(positions, 0, this.positions, 1, sampleCount);
            System.arraycopy(timestamps, 0, this.timestamps, 1, sampleCount);
        } else {
            // Shares the caller's arrays, so later changes to them alter seeking.
            this.positions = positions;
            this.timestamps = timestamps;
        }

        this.durationUs = durationUs;
    }

    /**
     * Returns whether seeking is possible.
     *
     * @return Whether seeking is possible.
     */
    @Override
    public boolean isSeekable() {
        return this.isSeekable;
    }

    /**
     * Maps a position (microseconds) to seek points. The first seek point is the one found by a
     * floor search on the timestamps. The second is the following point, unless the first matches
     * {@code timeUs} exactly or is the last one, in which case both seek points are the same. If
     * {@link #isSeekable} is {@code false} both are the start point.
     *
     * @param timeUs A seek time in microseconds.
     * @return The corresponding seek points.
     */
    @Override
    public DualState getSeekPoints(long timeUs) {
        if (!this.isSeekable) {
            return new DualState(SeekPoint.START, SeekPoint.START);
        }

        long[] timestamps = this.timestamps;
        // Example: with timestamps [0, 100, 200], 150 gives index 1, so the points are 100 and
        // 200. Both 100 and 250 give a single point each.
        int targetIndex = Util.binarySearchFloor(timestamps, timeUs, true);

        long targetTimeUs = timestamps[targetIndex];
        SeekPoint first = new SeekPoint(targetTimeUs, positions[targetIndex]);

        if (targetTimeUs!=timeUs && targetIndex!=timestamps.length-1) {
            SeekPoint second = new SeekPoint(timestamps[targetIndex + 1], positions[targetIndex + 1]);
            return new DualState(first, second);
        } else {
            return new DualState(first, first);
        }
    }

    /**
     * Returns the duration of the seekable range in microseconds.
     *
     * @return The duration of the seekable range in microseconds.
     */
    @Override
    public long getDurationUs() {
        return durationUs;
    }

}
