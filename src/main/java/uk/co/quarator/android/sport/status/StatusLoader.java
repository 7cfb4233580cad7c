/*
 * Loads the application status: one run opens an HTTP connection to the URL set by setUrl and
 * reads the response body as UTF-8. It then hands a StatusCallback to the listener, with code -1
 * and the exception message when anything fails. setUrl must be called before run, and the context
 * is not kept.
 */
package uk.co.quarator.android.sport.status;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the application status document from the URL set on it and hands the outcome to the
 * listener. Runs on the executor it is given to.
 */
public final class StatusLoader implements Runnable {
    private final BootstrapListener listener;
    private String url;

    public StatusLoader(Context context, BootstrapListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        StatusCallback result;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // For codes of 400 and up the body comes from the error stream, which may be null, and
            // then the callback's body is null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            result = new StatusCallback(code, in == null ? null : read(in), null);
        } catch (IOException | RuntimeException e) {
            // String.valueOf keeps the error non-null even when the message is null, so the
            // callback reports NO_NETWORK. Catching unchecked exceptions too means a failing run
            // still produces a result.
            result = new StatusCallback(-1, null, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Called once per run, on the executor's thread, after the connection has been closed.
        listener.sendStatusBroadcast(result);
    }

    private static String read(InputStream in) throws IOException {
        // The stream is closed whether reading finishes or throws.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
