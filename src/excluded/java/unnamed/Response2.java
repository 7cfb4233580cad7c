/*
 * Holds one HTTP-style response: the request, protocol, status code and message, handshake,
 * headers, body, linked cache, prior and follow-up responses, send and receive times, exchange and
 * trailers. The constructor rejects a null request, protocol, message, body or trailers and
 * precomputes successful. getCacheControl parses the headers on first call and reuses the result
 * afterwards. newBuilder puts every field into a bw9 so a modified response can be built, and
 * close closes the body.
 */
package unnamed;

import java.io.Closeable;

public final class Response2 implements Closeable {
    public final iw9 body;
    public y81 cacheControl;
    public final Response2 cacheResponse;
    public final int code;
    public final ev3 exchange;
    public final Response2 followUpResponse;
    public final u05 headers;
    public final xy4 handshake;
    public final String message;
    public final ecb networkResponse;
    public final c89 protocol;
    public final Response2 priorResponse;
    public final long receivedResponseAtMillis;
    public final kt9 request;
    public final long sentRequestAtMillis;
    public final boolean successful;
    public final flc trailers;

    public Response2(kt9 request, c89 protocol, String str, int i, xy4 handshake, u05 headers, iw9 body, ecb networkResponse, Response2 response2, Response2 response22, Response2 response23, long j, long j2, ev3 exchange, flc trailers) {
        // Each getClass call throws NullPointerException if that argument is null, so these five
        // fields are never null after construction.
        request.getClass();
        protocol.getClass();
        str.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = str;
        this.code = i;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = response2;
        this.priorResponse = response22;
        this.followUpResponse = response23;
        this.sentRequestAtMillis = j;
        this.receivedResponseAtMillis = j2;
        this.exchange = exchange;
        this.trailers = trailers;
        // Codes 200 to 299 count as successful: 204 gives true, while 199 and 304 give false.
        this.successful = 200 <= i && i < 300;
    }

    public final y81 getCacheControl() {
        y81 cached = this.cacheControl;
        // The parse runs only while the field is still null; later calls return the stored value.
        if (cached == null) {
            y81 companion = y81.n;
            cached = p9e.L(this.headers);
            this.cacheControl = cached;
        }
        return cached;
    }

    public final bw9 newBuilder() {
        // The builder's defaults (-1, iw9.EMPTY, flc.B) are set first, then every field is
        // overwritten from this response, so the builder starts equal to it.
        bw9 builder = new bw9(0);
        builder.c = -1;
        builder.g = iw9.EMPTY;
        builder.o = flc.B;
        builder.a = this.request;
        builder.b = this.protocol;
        builder.c = this.code;
        builder.d = this.message;
        builder.e = this.handshake;
        // Headers are stored on the builder through gh9.g rather than assigned directly.
        builder.f = gh9.g(this.headers);
        builder.g = this.body;
        builder.h = this.networkResponse;
        builder.i = this.cacheResponse;
        builder.j = this.priorResponse;
        builder.k = this.followUpResponse;
        builder.l = this.sentRequestAtMillis;
        builder.m = this.receivedResponseAtMillis;
        builder.n = this.exchange;
        builder.o = this.trailers;
        return builder;
    }

    @Override
    public final String toString() {
        // The url shown is the request's a_3 field.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.a_3 + "}";
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Closing the response only closes its body.
        this.body.close();
    }
}
