/*
 * Builds an OkHttp Request from a RequestSpec, setting the URL, the spec's headers, a User-Agent,
 * the HTTP method with a body where needed, and an optional cache policy. The factory's own
 * UserAgent is only a default, used when the spec carries none. Each call to buildRequest starts
 * from a new builder, so it can be called repeatedly.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.text.Regex;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class OkHttpRequestFactory {
    public final RequestSpec requestData;
    public final UserAgent userAgent;

    static {
        // Loads the media type pattern and checks the plain-text type once; a parse failure is ignored.
        try {
            MediaType.get("application/text; charset=utf-8");
        } catch (IllegalArgumentException ignored) {
        }
    }

    public OkHttpRequestFactory(RequestSpec request, UserAgent ua) {
        this.requestData = request;
        this.userAgent = ua;
    }

    public final Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        RequestSpec data = this.requestData;
        builder.url(data.url);
        Map headers = data.headers;
        // addHeader appends rather than replaces, so a User-Agent entry in the map would sit
        // alongside the one added below and give two values.
        if (headers.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        UserAgent requestUserAgent = data.userAgent;
        // A per-request user agent takes precedence over the factory default.
        if (requestUserAgent != null) {
            builder.addHeader("User-Agent", requestUserAgent.toString());
        } else {
            builder.addHeader("User-Agent", this.userAgent.toString());
        }
        String str = data.method;
        // getClass() null-checks the method, so a null method throws NullPointerException before
        // the switch.
        str.getClass();
        switch (str) {
            case "GET":
                builder.method("GET", null);
                break;
            case "POST": {
                // The POST body is created with a null media type, so the body supplies no
                // Content-Type.
                RequestBody create = RequestBody.create(null, data.body);
                create.getClass();
                builder.method("POST", create);
                break;
            }
            case "DELETE":
                // DELETE is sent with OkHttp's shared empty body rather than with no body.
                builder.method("DELETE", Util.EMPTY_REQUEST);
                break;
            // Any other method string leaves the builder's default method, GET.
            default:
                break;
        }
        int kind = data.kind;
        // Kind 1 applies CacheControl.FORCE_NETWORK and kind 2 FORCE_CACHE; any other kind adds no
        // cache control.
        if (kind != 1) {
            if (kind == 2) {
                builder.cacheControl(CacheControl.FORCE_CACHE);
            }
        } else {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder.build();
    }
}
