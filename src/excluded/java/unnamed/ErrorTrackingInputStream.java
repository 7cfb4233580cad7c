/*
 * Wraps an si9 source and forwards every stream call to it. Any IOException thrown by a read or
 * skip is stored in lastError and then rethrown, so the failure can still be inspected after the
 * caller has handled it. source has to be assigned before any method is used.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    public static final ArrayDeque POOL = new ArrayDeque<>(0);
    public IOException lastError;
    public si9 source;

    @Override
    public final int available() {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final void mark(int i) {
        this.source.mark(i);
    }

    /**
     * Reports mark support whatever the source can do; the source is only null-checked.
     */
    @Override
    public final boolean markSupported() {
        this.source.getClass();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.source.read();
        } catch (IOException e) {
            // The exception is both kept and rethrown, so the caller still sees it. A later
            // successful read does not clear lastError.
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.source.reset();
    }

    @Override
    public final long skip(long j) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.source.skip(j);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.source.read(bArr);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.source.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
