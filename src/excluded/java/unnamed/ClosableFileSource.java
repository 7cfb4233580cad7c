/*
 * Wraps a ByteSource together with its file system handle and path, and guards access with a
 * closed flag held under a private lock. Once close() has run, both source() and getMetadata()
 * fail with IllegalStateException. close() sets the flag and then closes the source. It rethrows
 * unchecked failures and drops checked ones.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableFileSource implements ArchiveReader {
    /**
     * Set to true by close() and never cleared here, so any later source() or getMetadata() call
     * fails.
     */
    public boolean closed;
    public final FileSystemHandle fileSystem;
    public final ArchivePath path;
    /**
     * Guards both closed and the read of source, so a close on one thread and a read on another
     * always see a consistent flag.
     */
    public final Object lock;
    public final ByteSource source;

    public ClosableFileSource(ByteSource source, FileSystemHandle fileSystem, ArchivePath path) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public final DiskPath getMetadata() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final void close() {
        synchronized (lock) {
            closed = true;
            // The ByteSource is closed through Closeable, so ByteSource must implement it. Each
            // call to close() closes the source again.
            Closeable source = this.source;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Checked failures while closing are ignored.
                }
            }
        }
    }

    @Override
    public final ArchivePath getPath() {
        return this.path;
    }

    @Override
    public final FileSystemHandle getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final ByteSource source() {
        ByteSource current;
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            current = this.source;
            // A null source ends the call with a NullPointerException instead of returning null.
            if (current == null) {
                throw null;
            }
        }
        return current;
    }
}
