/*
 * Immutable record of one segment's index, timing, format and per-sample arrays; the constructor
 * only assigns, so the arrays are shared with the caller, not copied.
 */
package unnamed;

public final class TrackSegmentInfo
{
    public final int index;
    public final int count;
    public final long startTimeUs;
    public final long durationUs;
    public final long offsetUs;
    public final AudioFormatInfo format;
    public final boolean isKeyframe;
    public final TrackSample[] tracks;
    public final int flags;
    public final long[] timestamps;
    public final long[] sizes;

    public TrackSegmentInfo(int index, int count, long startTimeUs, long durationUs, long offsetUs, AudioFormatInfo format, int keyFrameInt, TrackSample[] tracks, int flags, long[] timestamps, long[] sizes)
    {
        this.index = index;
        this.count = count;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.offsetUs = offsetUs;
        this.format = format;
        // Any non-zero keyFrameInt counts as a keyframe.
        this.isKeyframe = (keyFrameInt != 0);
        this.tracks = tracks;
        this.flags = flags;
        this.timestamps = timestamps;
        this.sizes = sizes;
    }
}
