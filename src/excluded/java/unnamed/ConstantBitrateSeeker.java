/*
 * Converts between microseconds and byte offsets by treating the bytes from dataStart on as
 * arriving at a fixed bitrate in bits per second. The factor 8,000,000 is 8 bits per byte times
 * one million microseconds per second. The constructor fixes the data size and the duration once,
 * and getTimeUs and getSeekPoints apply the same formula on demand. A dataEnd of -1 switches the
 * seeker to a non-seekable mode with no known duration.
 */
package unnamed;

/**
 * Provides seek points for a media stream, by interpolating based on an assumed constant bitrate.
 */
public final class ConstantBitrateSeeker implements TimeSeeker, SeekMapBase {
    public final long dataEnd;
    public final long dataStart;
    public final int blockSize;
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;
    public final int averageBitrate;

    public ConstantBitrateSeeker(int bitrate, int frameSize, long dataEnd, long dataStart) {
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A frame size of -1 falls back to one-byte blocks, so seek positions can land on any
        // byte.
        this.blockSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        long duration;
        if (dataEnd == -1L) {
            this.dataSize = -1L;
            // With an unknown end, the duration is the sentinel -9223372036854775807 and dataSize
            // stays -1.
            duration = -9223372036854775807L;
        } else {
            this.dataSize = dataEnd - dataStart;
            // For example, 1,000,000 bytes at 128,000 bps gives 1,000,000*8,000,000/128,000 =
            // 62,500,000 us. A negative size is clamped to 0 first.
            duration = Math.max(0L, this.dataSize) * 8000000L / bitrate;
        }
        this.durationUs = duration;
        this.averageBitrate = bitrate;
    }

    @Override
    public final long getTimeUs(long position) {
        // Offsets before dataStart map to time 0.
        return Math.max(0L, position - this.dataStart) * 8000000L / this.bitrate;
    }

    @Override
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public final boolean isSeekable() {
        // Seeking needs a known data size; an unknown end makes every seek fall back to dataStart.
        return this.dataSize != -1L;
    }

    @Override
    public final DualState getSeekPoints(long timeUs) {
        long dataSize = this.dataSize;
        long dataStart = this.dataStart;
        if (dataSize != -1L) {
            int bitrate = this.bitrate;
            // Time to byte offset; the int bitrate is widened to long before multiplying.
            long bytePosition = bitrate * timeUs / 8000000L;
            long blockSize = this.blockSize;
            // Align to the start of a block, keeping within the data bounds
            long alignedPosition = bytePosition / blockSize * blockSize;
            // Clamps so the block never starts past the last full block or before dataStart. For
            // example, at 128,000 bps with 417-byte blocks, 1,000,000 us gives byte 16,000, which
            // aligns down to 15,846.
            long position = Math.max(dataSize != -1L ? Math.min(alignedPosition, dataSize - blockSize) : alignedPosition, 0L) + dataStart;
            long seekTimeUs = Math.max(0L, position - dataStart) * 8000000L / bitrate;
            SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
            // When the aligned point falls before the requested time, the next block is offered as
            // the second point. Continuing the example, 15,846 maps to 990,375 us and the next
            // block at 16,263 maps to 1,016,437 us.
            if (dataSize != -1L && seekTimeUs < timeUs) {
                long nextPosition = position + blockSize;
                if (nextPosition < this.dataEnd) {
                    long nextTimeUs = Math.max(0L, nextPosition - dataStart) * 8000000L / bitrate;
                    return new DualState(seekPoint, new SeekPoint(nextTimeUs, nextPosition));
                }
            }
            return new DualState(seekPoint, seekPoint);
        }
        // Without a known size, both points are the start of the data at time 0.
        SeekPoint seekPoint2 = new SeekPoint(0L, dataStart);
        return new DualState(seekPoint2, seekPoint2);
    }

    @Override
    public final long getDataEndPosition() {
        // Always reports the end position as -1.
        return -1L;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
