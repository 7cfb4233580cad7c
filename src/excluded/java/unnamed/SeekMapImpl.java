/*
 * Answers seek requests for a stream whose duration is known up front. It reports itself as always
 * seekable and returns durationUs. A requested time is mapped to one position by converting it
 * with timeProvider, then passing that value with dataSize, dataStart and the min and max
 * positions to xv0.b.
 */
package unnamed;

public final class SeekMapImpl implements exd {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long maxPosition;
    public final long minPosition;
    public final dwd timeProvider;

    public SeekMapImpl(dwd timeProvider, long j, long j2, long j3, long j4, long j5) {
        this.timeProvider = timeProvider;
        this.durationUs = j;
        this.dataSize = j2;
        this.dataStart = j3;
        this.minPosition = j4;
        this.maxPosition = j5;
    }

    @Override // unnamed.exd
    public final boolean d() {
        return true;
    }

    @Override // unnamed.exd
    public final dxd e(long j) {
        long target = this.timeProvider.d(j);
        long j2 = this.minPosition;
        long j3 = this.maxPosition;
        fxd seekPoint = new fxd(j, xv0.b(target, 0L, this.dataSize, this.dataStart, j2, j3));
        // The same point is returned as both entries, since the mapping yields a single position.
        return new dxd(seekPoint, seekPoint);
    }

    @Override // unnamed.exd
    public final long zza() {
        return this.durationUs;
    }
}
