package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts one BAG event message as JSON to its endpoint, off the caller's thread, and tells the
 * request's listener the outcome as BagAnalyticsTracker reads it: onStop with the response body on
 * a 2xx answer, else onEvent with the status ("timeout", "0" when no answer came, or the HTTP code)
 * and the message, so its events can be cached and retried. The endpoint goes to the app's host
 * override when one is set (UrlSettings), as the app's other fixed addresses do.
 */
public final class PostRequestTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final int TIMEOUT_MS = 30000;

    public final ConfigurableHelper request;
    public final String url;

    public PostRequestTask(ConfigurableHelper request, String url) {
        this.request = request;
        this.url = url;
    }

    public final void execute(EventBatch2 payload) {
        EXECUTOR.execute(() -> post(payload));
    }

    private void post(EventBatch2 payload) {
        StringEventListener listener = (StringEventListener) request.listener;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(UrlSettings.resolve(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            byte[] body = payload.toJson().toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                listener.onStop(read(connection.getInputStream()));
            } else {
                listener.onEvent(String.valueOf(code), payload);
            }
        } catch (SocketTimeoutException e) {
            listener.onEvent("timeout", payload);
        } catch (Exception e) {
            listener.onEvent("0", payload);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        }
    }
}
