/*
 * Wraps another DataSource, forwards every call to it, and keeps a running total of the bytes
 * read. open first records the requested URI. After the upstream opens, it replaces that with the
 * upstream's URI and response headers. getUri and getResponseHeaders, however, ask the upstream
 * directly and do not use the stored fields.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Running total across all reads since construction; neither open nor close resets it.
     */
    public long bytesRead;
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(DataSource upstream) {
        if (upstream == null) {
            throw new NullPointerException();
        } else {
            this.upstream = upstream;
            this.uri = Uri.EMPTY;
            this.responseHeaders = Collections.emptyMap();
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, SourceOpenException, SpecOpenException {
        // Set before upstream.open so the requested URI is on record even if opening throws.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        long length = this.upstream.open(dataSpec);
        Uri upstreamUri = this.upstream.getUri();
        if (upstreamUri == null) {
            throw null;
        } else {
            this.uri = upstreamUri;
            this.responseHeaders = this.upstream.getResponseHeaders();
            return length;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int count = this.upstream.read(buffer, offset, length);
        // A count of -1 marks end of input and is not added to the total.
        if (count != -1) {
            this.bytesRead += (long) count;
        }

        return count;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final void close() throws SourceCloseException, ChannelCloseException, ResourceCloseException, StreamCloseException, ResponseException {
        this.upstream.close();
    }

    @Override
    public final void addListener(TransferListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        } else {
            this.upstream.addListener(listener);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }
}
