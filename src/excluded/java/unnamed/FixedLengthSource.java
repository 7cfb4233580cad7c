/*
 * Wraps another source so that exactly byteCount bytes come through it. Each read is capped at the
 * bytes still expected, or at one more when readOneMore is set so excess data can be noticed. End
 * of input before byteCount throws EOFException, and reading past it throws IOException. Checked
 * exceptions leave read through sneakyThrow.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/* Implementation of Source limiting input to specified byte length */
public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long byteCount;
    public final boolean readOneMore;

    public FixedLengthSource(Source3 source, long byteCount, boolean readOneMore) {
        super(source);
        this.byteCount = byteCount;
        this.readOneMore = readOneMore;
        // A negative length fails at construction.
        if (byteCount < 0) Preconditions2.fail(StringHelpers.concatLongAndString(byteCount, "byteCount < 0: "));
    }

    @Override
    public final long read(BufferSink sink, long byteCount) {
        try {
            sink.getClass();
            long bytesRemaining = this.byteCount - this.bytesRead;
            if (bytesRemaining < 0) throw new IOException(SerialDescriptors.startMessage("expected ", this.byteCount, " bytes but got ").append(this.bytesRead).toString());

            if (readOneMore) {
                // Example: byteCount 10 with 10 already read and 8192 requested is capped to 1, so
                // an extra upstream byte shows up as an overrun instead of going unnoticed.
                if (byteCount > bytesRemaining + 1) byteCount = bytesRemaining + 1;
            } else {
                // Without readOneMore, a fully consumed source returns -1 without calling
                // upstream.
                if (!(bytesRemaining != 0)) return -1;
                if (byteCount > bytesRemaining) byteCount = bytesRemaining;
            }

            long read = super.read(sink, byteCount);
            if (read == -1) {
                // Ending before byteCount bytes is an error; ending with zero remaining is a
                // normal -1.
                if (bytesRemaining != 0) {
                    throw new EOFException(SerialDescriptors.startMessage("expected ", this.byteCount, " bytes but got ").append(this.bytesRead).toString());
                }
                return -1;
            }

            this.bytesRead += read;
            // limit is how far bytesRead has gone past byteCount. Example: byteCount 10 and
            // bytesRead 11 give limit 1 and keep equal to the sink size minus 1, before the
            // IOException is thrown.
            long limit = this.bytesRead - this.byteCount;
            if (limit > 0) {
                long keep = sink.size - limit;
                BufferSink apiBuffer = new BufferSink();
                apiBuffer.copyFrom(sink);
                sink.copyTo(apiBuffer, keep);
                apiBuffer.clear();
                throw new IOException(SerialDescriptors.startMessage("expected ", this.byteCount, " bytes but got ").append(this.bytesRead).toString());
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows checked exceptions without declaring them */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
