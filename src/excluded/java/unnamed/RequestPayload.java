/*
 * A request body that subclasses write into a z21 sink through writeTo. The static create
 * overloads pick the concrete form: st9 for a File, tt9 for a path on a z44 file system, ut9 for
 * u61 content, vt9 for a FileDescriptor, and xt9 helpers for strings and byte ranges. Subclasses
 * may override the default length, type, duplex and one-shot answers. sha256 runs writeTo once to
 * hash the bytes written.
 */
package unnamed;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Objects;

public abstract class RequestPayload {
    public static final xt9 Companion = new xt9();
    public static final RequestPayload EMPTY;

    static {
        u61 emptyContent = u61.t;
        emptyContent.getClass();
        // The shared empty payload wraps u61.t with a null content type.
        EMPTY = new ut9(emptyContent, null);
    }

    /**
     * This form needs a z44 to read the path. Both the path and the file system are null-checked
     * before tt9 is built.
     */
    public static final RequestPayload create(sf8 path, z44 fileSystem, y27 contentType) {
        Companion.getClass();
        path.getClass();
        fileSystem.getClass();
        return new tt9(path, fileSystem, contentType);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, File file) {
        Companion.getClass();
        file.getClass();
        return new st9(contentType, file);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, String content) {
        Companion.getClass();
        content.getClass();
        return xt9.b(content, contentType);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, u61 content) {
        Companion.getClass();
        content.getClass();
        return new ut9(content, contentType);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, byte[] content) {
        Companion.getClass();
        content.getClass();
        return xt9.a(contentType, content, 0, content.length);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, byte[] content, int offset) {
        Companion.getClass();
        content.getClass();
        return xt9.a(contentType, content, offset, content.length);
    }

    @tz2
    public static final RequestPayload create(y27 contentType, byte[] content, int offset, int byteCount) {
        Companion.getClass();
        content.getClass();
        return xt9.a(contentType, content, offset, byteCount);
    }

    public static final RequestPayload create(FileDescriptor fileDescriptor, y27 contentType) {
        Companion.getClass();
        fileDescriptor.getClass();
        return new vt9(fileDescriptor, contentType);
    }

    public static final RequestPayload create(String content, y27 contentType) {
        Companion.getClass();
        return xt9.b(content, contentType);
    }

    public static final RequestPayload create(u61 content, y27 contentType) {
        Companion.getClass();
        content.getClass();
        return new ut9(content, contentType);
    }

    public static final RequestPayload create(byte[] content) {
        Companion.getClass();
        content.getClass();
        return xt9.c(null, content, 0, 7);
    }

    public static final RequestPayload create(byte[] content, y27 contentType) {
        Companion.getClass();
        content.getClass();
        return xt9.c(contentType, content, 0, 6);
    }

    public static final RequestPayload create(byte[] content, y27 contentType, int offset) {
        Companion.getClass();
        content.getClass();
        return xt9.c(contentType, content, offset, 4);
    }

    public static final RequestPayload create(byte[] content, y27 contentType, int offset, int byteCount) {
        Companion.getClass();
        return xt9.a(contentType, content, offset, byteCount);
    }

    public static final RequestPayload create(File file, y27 contentType) {
        Companion.getClass();
        file.getClass();
        return new st9(contentType, file);
    }

    public long contentLength() {
        return -1L;
    }

    public y27 contentType() {
        return nj4.c;
    }

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    /**
     * Writes the whole body through tg9 into the kz4 hashing layer, which passes the bytes on to
     * xw0. The digest is read from kz4's e only after the sink has been closed. If writeTo fails,
     * the sink is closed and the original failure is rethrown.
     */
    public final u61 sha256() throws IOException {
        xw0 blackhole = new xw0();
        kz4 hashingSink = new kz4(blackhole);
        tg9 sink = new tg9(hashingSink);
        try {
            writeTo(sink);
        } catch (Throwable th) {
            // closes the sink, keeping the original failure
            gr1.p(sink, th);
            throw th;
        }
        sink.close();
        byte[] digest = hashingSink.e.digest();
        return new u61(Objects.requireNonNull(digest));
    }

    /**
     * Subclasses implement this to write their content into sink; sha256 calls it with its hashing
     * chain.
     */
    public abstract void writeTo(z21 sink);
}
