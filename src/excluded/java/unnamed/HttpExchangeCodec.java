/*
 * Contract for carrying out one HTTP exchange. It writes request headers and body, flushes and
 * finishes the request, reads response headers, body length, body and trailers, reports
 * completion, and cancels.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpExchangeCodec {
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

    void finishRequest();

    void flushRequest();

    ConnectionCarrier connection();

    void writeRequestHeaders(Request request) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response2 response);

    Source3 openResponseBody(Response2 response);

    Headers2 trailers();

    void cancel();

    boolean isResponseComplete();
}
