/*
 * Reads an InputStream to its end into one byte array by filling a queue of growing chunks and
 * joining them afterwards. readStreamToBytes stops at end of stream or at the 0x7FFFFFF7 size
 * limit. concatChunks copies the queued chunks into an array of the recorded total length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new bvf();
    }

    public static byte[] concatChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        int firstLength = first.length;
        // When the first chunk already holds every byte, it is returned without copying.
        if (firstLength == totalLength) {
            return first;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int remaining = totalLength - firstLength;
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            // The last chunk may be only partly filled, so only the remaining count is copied from
            // it.
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readStreamToBytes(InputStream stream) throws IOException {
        // getClass makes a null stream fail with NullPointerException before any reading.
        stream.getClass();
        ArrayDeque chunks = new ArrayDeque(20);
        int highestOneBit = Integer.highestOneBit(0);
        // highestOneBit(0) is 0, so the first chunk size is max(128, 0) = 128.
        int bufferSize = Math.min(8192, Math.max(0x80, highestOneBit + highestOneBit));
        int total = 0;
        while (total < 0x7FFFFFF7) {
            int chunkSize = Math.min(bufferSize, 0x7FFFFFF7 - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = stream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return StreamUtils.concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            // Sizes grow fourfold below 4096 and twofold after, giving 128, 512, 2048, 8192, 16384
            // and so on.
            bufferSize = jm9.G(((long) bufferSize) * (bufferSize < 0x1000 ? 4 : 2));
        }
        // Hitting the limit while one more byte is still available is reported as too large;
        // otherwise the array holds exactly the limit.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return StreamUtils.concatChunks(chunks, 0x7FFFFFF7);
    }
}
