/*
 * Shared wire-format helpers: a UTF-8 charset, an empty byte array, a null check and a long hash.
 * The static block also checks that an empty reader accepts a zero limit, turning
 * InvalidWireDataException into IllegalArgumentException so that class loading fails.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class WireUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
        try {
            reader.pushLimit(0);
        } catch (InvalidWireDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            Preconditions.reportNull(str);
        }
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low ones; for example, 0x100000001 gives 1 ^ 1 in the low
        // word, so the result is 0.
        return (int) (j ^ (j >>> 32));
    }
}
