/*
 * Immutable description of a data request: URI, HTTP method code, optional body, headers, byte
 * position, length, key and flags. subrange derives a narrower spec over the same resource, and
 * toString prints the method name with the main fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int DEFAULT_FLAGS = 0;
    public final byte[] httpBody;
    public final int flags;
    public final byte httpMethod;
    /**
     * Byte count to read, or -1 when unbounded; the constructor rejects zero and every other
     * negative value.
     */
    public final long length;
    public final String key;
    public final Map httpRequestHeaders;
    public final long position;
    public final Uri uri;

    static {
        LibraryInfo.registerModule("media3.datasource");
    }

    public DataSpec(Uri uri, int i, byte[] bArr, Map map, long j, long j2, String str, int i2) {
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 > 0 || j2 == -1);
        this.uri = uri;
        this.httpMethod = (byte) i;
        // An empty body is stored as null, so readers only need to test for null.
        this.httpBody = (bArr == null || bArr.length == 0) ? null : bArr;
        // Headers are copied into a new HashMap and wrapped read-only, so later changes to the
        // caller's map are not seen here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(map));
        this.position = j;
        this.length = j2;
        this.key = str;
        this.flags = i2;
    }

    /**
     * Moves the start forward by the offset and shortens a known length to match. Position 10 and
     * length 100 with offset 30 give position 40 and length 70. An unbounded length stays -1, and
     * an offset of 0 returns this same object.
     */
    public DataSpec subrange(long j) {
        long j2;
        long j3 = this.length;
        if (j3 != -1) {
            j2 = j3 - j;
        } else {
            j2 = -1;
        }
        if (j == 0 && j3 == j2) {
            return this;
        }
        return new DataSpec(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + j, j2, this.key, this.flags);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        switch (this.httpMethod) {
            case 1:
                sb.append("GET");
                break;
            case 2:
                sb.append("POST");
                break;
            case 3:
                sb.append("HEAD");
                break;
            default:
                ResultMapper.throwIllegalState();
                return null;
        }
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        return SerialDescriptors.appendWithSuffix(sb, this.flags, "]");
    }
}
