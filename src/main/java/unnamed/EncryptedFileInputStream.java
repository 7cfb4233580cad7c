/*
 * FileInputStream subclass that sends its read, skip, available, mark, reset and close calls to a
 * delegate stream instead of the file descriptor it was built with. markSupported also answers for
 * the delegate, and getChannel always throws UnsupportedOperationException. mark and reset take
 * the same lock.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public final class EncryptedFileInputStream extends FileInputStream {
    public final InputStream delegate;
    public final Object streamLock = new Object();

    public EncryptedFileInputStream(FileDescriptor fd, InputStream delegate) {
        // The descriptor only initializes the superclass; the overridden methods get all their
        // data from the delegate.
        super(fd);
        this.delegate = delegate;
    }

    public int available() throws IOException {
        return this.delegate.available();
    }

    public void close() throws IOException {
        this.delegate.close();
    }

    public FileChannel getChannel() {
        throw new UnsupportedOperationException("For encrypted files, please open the relevant FileInput/FileOutputStream.");
    }

    public void mark(int readlimit) {
        // mark and reset share streamLock so they cannot interleave with each other; reads and
        // skips take no lock.
        synchronized (this.streamLock) {
            this.delegate.mark(readlimit);
        }
    }

    public boolean markSupported() {
        return this.delegate.markSupported();
    }

    public int read() throws IOException {
        return this.delegate.read();
    }

    public int read(byte[] buffer) throws IOException {
        return this.delegate.read(buffer);
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return this.delegate.read(buffer, byteOffset, byteCount);
    }

    public void reset() throws IOException {
        synchronized (this.streamLock) {
            this.delegate.reset();
        }
    }

    public long skip(long byteCount) throws IOException {
        return this.delegate.skip(byteCount);
    }
}
