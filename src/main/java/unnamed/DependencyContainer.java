package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The auth toolkit's HTTP client. A request is sent in the background; a success status hands the
 * body, run through the request's parser chain, to the success callback; an error status hands an
 * HttpError (with the response) to the error callback, and a failure to send hands its exception.
 * The content screen's page-tracking slot (playerView, ContentPresenter) is set by whoever shows its results.
 */
public final class DependencyContainer {
    private final OkHttpClient client;
    public PageTrackingSession playerView;
    /** The content screen's hybrid_v1 tracker, session and search statistics (ContentPresenter). */
    public HybridTracker hybridTracker;
    public ContentSession session;
    public SearchStats settings;

    public DependencyContainer() {
        this(new OkHttpClient());
    }

    public DependencyContainer(OkHttpClient client) {
        this.client = client;
    }

    /** Shows content in the activity (the auth screens' compiled composable content). */
    @SuppressWarnings("unchecked")
    public static void attach(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, (Function2) content);
    }

    public void enqueue(HttpRequest request, Function1<Object, ?> onSuccess, Function1<Object, ?> onError) {
        // A request that could not be built (null) is not sent.
        if (request == null) {
            return;
        }
        client.newCall(toOkHttp(request)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                onError.invoke(error);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] bytes;
                try (ResponseBody body = response.body()) {
                    bytes = body != null ? body.bytes() : new byte[0];
                } catch (IOException error) {
                    onError.invoke(error);
                    return;
                }
                if (!response.isSuccessful()) {
                    onError.invoke(new HttpError(new HttpResponse(response.code(), bytes)));
                    return;
                }
                Object result = bytes;
                if (request.parser instanceof ResponseParserChain) {
                    try {
                        result = ((ResponseParserChain) request.parser).parse(bytes);
                    } catch (Exception error) {
                        onError.invoke(error);
                        return;
                    }
                }
                onSuccess.invoke(result);
            }
        });
    }

    /**
     * The toolkit's background load of its remote config (its set-up, when a config of this version is
     * cached): the callback and listener it is handed (ConfigCallback kind 17, LoadListener kind 22) take
     * no answer in this tree, so nothing is sent and the cached config stays in force.
     */
    public void load(Object request, Object callback, Object listener) {
    }

    /**
     * A request sent on the calling thread (the toolkit's signed-in client, RequestFunction): the answer with its
     * body and headers, or the failure: an error status (1070, with the response), a timeout (1010) or no
     * connection (1000). A 401 throws NotAuthorizedException.
     */
    public ApiResult performRequest(HttpRequest request) {
        try (Response response = client.newCall(toOkHttp(request)).execute()) {
            ResponseBody body = response.body();
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            HttpResponse answer = new HttpResponse(response.code(), body != null ? body.bytes() : new byte[0], headers);
            if (response.code() == 401) {
                throw new NotAuthorizedException(response.message());
            }
            return response.isSuccessful() ? new ApiResult(answer, null)
                    : new ApiResult(null, new AuthHttpError((short) 1070, "HTTP status " + response.code(), answer));
        } catch (InterruptedIOException timeout) {
            return new ApiResult(null, new AuthHttpError((short) 1010, String.valueOf(timeout.getMessage()), null));
        } catch (IOException error) {
            return new ApiResult(null, new AuthHttpError((short) 1000, String.valueOf(error.getMessage()), null));
        }
    }

    private static Request toOkHttp(HttpRequest request) {
        Request.Builder builder = new Request.Builder().url(request.url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        if (request.body != null) {
            String type = request.headers.get("Content-Type");
            body = RequestBody.create(request.body, type != null ? MediaType.parse(type) : null);
        }
        return builder.method(request.method, body).build();
    }
}
