/*
 * Per-sample table of parallel arrays: offsets, sizes, timestamps and flags, all indexed by
 * sample. The constructor checks that the four arrays have equal length, then sets bit 0x20000000
 * on the last flag entry. findSyncSample starts from a binary search over timestamps and scans
 * forward for a flag with its lowest bit set.
 */
package unnamed;

public final class SeekTable {
    public final long[] timestamps;
    public final long[] offsets;
    public final int sampleCount;
    public final SampleSource source;
    public final long duration;
    public final int[] sizes;
    public final int count;
    public final int[] flags;

    public SeekTable(SampleSource _source, long[] _offsets, int[] _sizes, int _count, long[] _timestamps, int[] _flags, long _duration) {
        // Every array must match the timestamps length, or requireTrue fails; count is not checked
        // against them.
        Checks.requireTrue(_sizes.length == _timestamps.length);
        Checks.requireTrue(_offsets.length == _timestamps.length);
        Checks.requireTrue(_flags.length == _timestamps.length);

        this.source = _source;
        this.offsets = _offsets;
        this.sizes = _sizes;
        this.count = _count;
        this.timestamps = _timestamps;
        this.flags = _flags;
        this.duration = _duration;
        // Equals every other array's length because of the checks above.
        this.sampleCount = _offsets.length;

        // Mark the last sample.
        if(_flags.length > 0) {
            // The array is stored by reference, so this also changes the caller's array; empty
            // arrays are left as they are.
            _flags[(_flags.length - 1)] |= 0x20000000;
        }
    }

    /**
     * Starts at the index binarySearchCeil gives for timeUs and returns the first index at or
     * after it whose flag has bit 1; with flags [1,0,0,1] and a start of 1 it returns 3, and it
     * returns -1 if none remains.
     */
    public final int findSyncSample(long timeUs) {
        long[] timestamps = this.timestamps;
        int index;
        for(index = SearchUtil.binarySearchCeil(timestamps, timeUs, true); index < timestamps.length; ++index) {
            if((this.flags[index] & 1) != 0) {
                return index;
            }
        }

        return -1;
    }
}
