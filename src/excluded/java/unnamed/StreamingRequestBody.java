/*
 * Request body that streams a file through a file-system handle. The length comes from stat-ing
 * the file, the media type is fixed at construction, and each write opens the file afresh and
 * copies all of it into the sink.
 */
package unnamed;

public final class StreamingRequestBody extends RequestPayload {
    public final MediaType mediaType;
    public final DiskPath file;
    public final FileSystemHandle key;

    public StreamingRequestBody(DiskPath diskPath, FileSystemHandle fileSystemHandle, MediaType mediaType) {
        this.mediaType = mediaType;
        this.key = fileSystemHandle;
        this.file = diskPath;
    }

    @Override // unnamed.RequestPayload
    public final long contentLength() {
        // A null stat value turns into -1, which tells callers the length is unknown.
        Long l = (Long) this.key.stat(this.file).value;
        if (l != null) {
            return l;
        }
        return -1L;
    }

    @Override // unnamed.RequestPayload
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override // unnamed.RequestPayload
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            bufferedSink.getClass();
            FileSystemHandle fileSystemHandle = this.key;
            DiskPath diskPath = this.file;
            // Opening the file on each call lets the same body be written more than once.
            FileSource source = fileSystemHandle.open(diskPath);
            try {
                bufferedSink.writeAll(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ResourceUtils.closeFinally(source, e);
                }
            }
            // Reached only after writeAll returns normally, so a successful write closes the
            // source exactly once.
            source.close();
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as-is; the RuntimeException return
        // type only allows callers to write throw.
        throw (T) thrown;
    }
}
