/*
 * Serves a ByteBuffer to Android media playback, sizing it by the buffer's limit.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] dest, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // A read at or past the limit returns -1 for end of data. Otherwise the buffer position
        // moves and the read is cut to what remains: limit 100, position 90 and size 20 give 10.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        int count = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(dest, offset, count);
        return count;
    }
}
