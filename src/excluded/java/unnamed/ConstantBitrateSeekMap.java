/*
 * Seek map for a stream of equal-size frames. The constructor derives the frame count and total
 * duration from the byte length. getSeekPoints maps a time to the frame at or before it, and when
 * that frame falls short of the target it also returns the next one. Every byte position is
 * firstFramePosition plus a whole number of blockSize steps.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap2 {

    public final FrameFormat format;
    public final int bitrate;
    public final long firstFramePosition;
    public final long frameCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(FrameFormat format, int bitrate, long firstFramePosition, long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.firstFramePosition = firstFramePosition;
        // Integer division drops a trailing partial frame.
        this.frameCount = (inputLength - firstFramePosition) / format.blockSize;
        this.durationUs = MediaUtil.scaleLargeValue(frameCount * bitrate, 1000000L, format.sampleRate);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final ValuePair3 getSeekPoints(long timeUs) {
        FrameFormat format = this.format;
        // Example: sampleRate 44100, bitrate 1152, blockSize 417, start 0 and timeUs 1000000 give
        // frame 38 at about 992653 and byte 15846. Since that is before the target, frame 39 at
        // about 1018776 and byte 16263 is returned too.
        long scaledTime = format.sampleRate * timeUs;
        int bitrate = this.bitrate;
        long targetFrame = scaledTime / (bitrate * 1000000L);
        long lastFrame = frameCount - 1L;
        long frameIndex = MediaUtil.constrainValue(targetFrame, 0L, lastFrame);
        int blockSize = format.blockSize;
        long firstFramePosition = this.firstFramePosition;
        long seekTimeUs = MediaUtil.scaleLargeValue(frameIndex * bitrate, 1000000L, format.sampleRate);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, blockSize * frameIndex + firstFramePosition);
        if (seekTimeUs < timeUs && frameIndex != lastFrame) {
            long nextFrameIndex = frameIndex + 1L;
            long nextTimeUs = MediaUtil.scaleLargeValue(nextFrameIndex * bitrate, 1000000L, format.sampleRate);
            SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, blockSize * nextFrameIndex + firstFramePosition);
            return new ValuePair3(seekPoint, nextSeekPoint);
        }
        return new ValuePair3(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
