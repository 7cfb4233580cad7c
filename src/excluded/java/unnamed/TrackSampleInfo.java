/*
 * Groups a track's format, sample reader and sample queue with a mutable sample count that starts
 * at 0; trueHdInfo is set only when the format string M equals "audio/true-hd", and is null
 * otherwise.
 */
package unnamed;

public final class TrackSampleInfo {
    public final rjc trackFormat;
    public final ekc sampleReader;
    public final yjc sampleQueue;
    public final toc trueHdInfo;
    public int sampleCount;

    public TrackSampleInfo(rjc track, ekc sampleReader, yjc sampleQueue) {
        this.trackFormat = track;
        this.sampleReader = sampleReader;
        this.sampleQueue = sampleQueue;
        this.trueHdInfo = "audio/true-hd".equals(track.f.M) ? new toc((byte) 0) : null;
    }
}
