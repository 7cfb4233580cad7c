/*
 * Intercepts outgoing calls for testing. Every URL is recorded. A URL matching a key of jsonMocks
 * gets a synthetic 200 response carrying the stored JSON text, and one matching a key of
 * statusMocks gets an empty-bodied response with the stored status code. Any other request is
 * passed on through the chain. Keys are regular expressions checked by findMatchingPattern, and
 * JSON mocks are checked before status mocks. Matched URLs are logged with "[X]" and
 * passed-through ones with "[ ]".
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class MockInterceptor implements CallInterceptor {

    public final ArrayList requestPaths;
    public final LinkedHashMap jsonMocks;
    public final LinkedHashMap statusMocks;

    public MockInterceptor() {
        requestPaths = new ArrayList();
        jsonMocks = new LinkedHashMap();
        statusMocks = new LinkedHashMap();
    }

    /**
     * Returns the key to use for url: first the key equal to the quoted literal form that
     * Pattern.quote makes of url, otherwise the first key, in the set's iteration order, whose
     * regex matches the whole url, or null when none does. For a LinkedHashMap key set that order
     * is insertion order, so earlier registered patterns win.
     */
    public static String findMatchingPattern(
            final Set patterns,
            final String url
    ) {
        final String escaped = Pattern.quote(url);

        if (patterns.contains(escaped)) {
            return escaped;
        } else {
            final Iterable regexPatterns = (Iterable) patterns;
            final ArrayList matches = new ArrayList();

            for (final Object pattern : regexPatterns) {
                if (Pattern.matches((String) pattern, url)) {
                    matches.add(pattern);
                }
            }

            final String retVal = (String) CollectionsKt.firstOrNull(matches);
            return retVal;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Response2 intercept(
            final RequestChain chain
    ) {
        final OutgoingRequest request = chain.request;
        final String url = request.url.value;

        // Recorded before any matching, so mocked and passed-through calls alike appear here, in
        // call order.
        requestPaths.add(url);

        final String jsonMockPattern = findMatchingPattern(jsonMocks.keySet(), url);
        final TrailersSource trailers = TopicRegistry.DEFAULT;
        final ProtocolVersion protocol = ProtocolVersion.HTTP_2;

        if (jsonMockPattern != null) {
            Log.d("NETINT", "[X] " + url);

            final Object jsonPayload = jsonMocks.get(jsonMockPattern);
            final byte[] bytes = ((String) jsonPayload).getBytes(Charsets.UTF_8);

            // Content length is the UTF-8 byte count, not the character count; a payload of "é"
            // gives 2.
            final long contentLength = (long) bytes.length;
            final BufferSink sink = new BufferSink();
            sink.write(bytes, 0, bytes.length);

            final ResponseBody2 body =
                    new ResponseBody2("text/json", contentLength, sink);
            final MediaTypeCompanion companion = MediaTypeHolder.Companion;
            final ArrayList headers = new ArrayList(20);
            final Object emptyHeaders = Headers3.EMPTY;

            return new Response2(
                    request,
                    protocol,
                    "OK",
                    200,
                    null,
                    new Headers3((String[]) headers.toArray(new String[0])),
                    body,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    trailers
            );
        } else {
            final String statusCodePattern = findMatchingPattern(statusMocks.keySet(), url);

            if (statusCodePattern != null) {
                Log.d("NETINT", "[X] " + url);

                // Values of statusMocks are read as Number and narrowed to int.
                final int statusCode = ((Number) statusMocks.get(statusCodePattern)).intValue();
                final BufferSink sink = new BufferSink();
                final byte[] bytes = "".getBytes(Charsets.UTF_8);

                sink.write(bytes, 0, bytes.length);

                final ResponseBody2 body =
                        new ResponseBody2("text/json", 0L, sink);
                final MediaTypeCompanion companion = MediaTypeHolder.Companion;
                final ArrayList headers = new ArrayList(20);

                // A negative stored code produces no response; it is handed to Validation.fail
                // with a message built from the code.
                if (statusCode >= 0) {
                    final Object emptyHeaders = Headers3.EMPTY;
                    return new Response2(
                            request,
                            protocol,
                            "Deliberately Failed",
                            statusCode,
                            null,
                            new Headers3((String[]) headers.toArray(new String[0])),
                            body,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            trailers
                    );
                } else {
                    Validation.fail(TextUtil.concat(statusCode, "code < 0: "));
                    return null;
                }
            }

            Log.d("NETINT", "[ ] " + url);
        }

        // Reached only when neither map has a matching key.
        return chain.proceed(request);
    }
}
