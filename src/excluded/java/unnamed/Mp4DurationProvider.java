/*
 * Reads a duration from a box tree parsed out of a buffer, caches it, and uses it as the upper
 * bound when summing durations. parseDuration takes the first q4e box under the root and the first
 * r4e box under that one. Any parse or lookup failure yields 0.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class Mp4DurationProvider implements Reducer {

    public long cachedDuration;

    public Mp4DurationProvider(long duration) {
        cachedDuration = duration;
    }

    public Mp4DurationProvider() {}

    @Override
    public Object getInitialValue() {
        return 0L;
    }

    public long parseDuration(ByteBuffer buffer) {
        long duration = cachedDuration;
        // Only a positive cached value skips parsing; a zero or negative result is recomputed on
        // every call.
        if (duration > 0) {
            return duration;
        }
        try {
            // Flipping a duplicate reads the bytes up to the caller's position without moving the
            // caller's own position or limit.
            Buffer buffer2 = buffer.duplicate();
            buffer2.flip();
            hag root = new o4e(
                    new wse((ByteBuffer) buffer2),
                    xse.c);

            // A container with a pending source is walked lazily.
            ArrayList rootBoxes = root.w;
            q4e track = null;
            for (Object box : root.e != null && root.i != hag.H ? new kag(rootBoxes, root) : rootBoxes) {
                if (box instanceof q4e) {
                    track = (q4e) box;
                    break;
                }
            }

            ArrayList trackBoxes = track.w;
            r4e mediaHeader = null;
            for (Object box : track.e != null && track.i != hag.H ? new kag(trackBoxes, track) : trackBoxes) {
                if (box instanceof r4e) {
                    mediaHeader = (r4e) box;
                    break;
                }
            }

            // For N 5000 and M 1000 the result is 5000; a missing box or an M of 0 throws and is
            // caught below.
            return cachedDuration = mediaHeader.N * 1000L / mediaHeader.M;
        } catch (IOException | RuntimeException ex) {
            return 0;
        }
    }

    @Override
    public Object combine(Object currentSum, Object nextDuration) {
        long nextMicros = ((Number) nextDuration).longValue();

        // The sum is capped at cachedDuration: 900 plus 200 with a cache of 1000 gives 1000.
        return Math.min(((Number) currentSum).longValue() + nextMicros, cachedDuration);
    }
}
