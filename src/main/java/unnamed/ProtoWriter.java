/*
 * Closeable writer contract: write methods each keyed by an int first argument, plus writeTag and
 * flush.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void flush();

    void writeBytes(int i, byte[] bArr);

    void writeDouble(int i, double d);

    void writeLong(int i, long j);

    void writeString(int i, String str);

    void writeTag(int i);
}
