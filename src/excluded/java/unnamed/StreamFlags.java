/*
 * Copies three booleans from an mof once: d as isLive, e as isPaused, i as isMuted.
 */
package unnamed;

public final class StreamFlags {
    public final boolean isLive;
    public final boolean isPaused;
    public final boolean isMuted;

    public StreamFlags(mof data) {
        this.isLive = data.d;
        this.isPaused = data.e;
        this.isMuted = data.i;
    }
}
