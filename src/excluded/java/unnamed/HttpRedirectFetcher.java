/*
 * Opens an HTTP connection for an image request, following redirects itself with a timeout read
 * from app settings. The final non-redirect connection is kept in a field so close can disconnect
 * it. Every failure path logs a message and returns null instead of throwing. The exception is
 * IOException, which can still come from building a URL, opening a connection or reading the
 * response code.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class HttpRedirectFetcher implements Closeable {
    public SupplierBase metricsAdapter;
    public ImageSource2 request;
    public HttpURLConnection connection;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        HttpURLConnection finalConnection = this.connection;
        if (finalConnection != null) {
            finalConnection.disconnect();
        }
    }

    public final HttpURLConnection followRedirects(ImageSource2 imageSource2) throws IOException {
        this.metricsAdapter = new ContextSupplier2((byte) 13);
        this.request = imageSource2;
        ((Integer) this.metricsAdapter.getSize()).getClass();
        ImageSource2 request = this.request;
        request.getClass();
        Set headers = HeaderSets.allowed;
        ProxyManager appExecutor = AppTime.settings.adapter;
        BooleanFlag handler = FlagKeys.connectTimeout;
        // The same timeout value is applied below to both connect and read on every hop.
        int timeout = (Integer) AppServices.INSTANCE.timer.get(handler);
        URL currentUrl = new URL(request.url);
        // Follows redirects by hand, at most 20 hops, over http and https only.
        for (int redirectCount = 1; redirectCount <= 20; redirectCount++) {
            URLConnection connection = currentUrl.openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection httpConn = (HttpURLConnection) connection;
                ConnectionTracker tracker = new ConnectionTracker();
                tracker.initialize(httpConn, null);
                // Automatic redirects are switched off so this loop can count each hop and check
                // its scheme.
                httpConn.setInstanceFollowRedirects(false);
                int responseCode = httpConn.getResponseCode();
                tracker.complete(httpConn, responseCode);
                // Integer division gives the status class. A 301 gives 3 and starts another hop. A
                // 200 or 404 gives 2 or 4, and that connection is returned to the caller unread.
                int statusCode = responseCode / 100;
                if (statusCode != 3) {
                    this.connection = httpConn;
                    return httpConn;
                }
                String location = httpConn.getHeaderField("Location");
                if (location == null) {
                    ExceptionLogger.log("Missing Location header in redirect");
                    httpConn.disconnect();
                    return null;
                }
                // A relative Location is resolved against the current URL, so a bare path keeps
                // the previous scheme and host.
                currentUrl = new URL(currentUrl, location);
                String protocol = currentUrl.getProtocol();
                if (protocol == null) {
                    ExceptionLogger.log("Protocol is null");
                    httpConn.disconnect();
                    return null;
                }
                if (!protocol.equals("http") && !protocol.equals("https")) {
                    ExceptionLogger.log("Unsupported scheme: ".concat(protocol));
                    httpConn.disconnect();
                    return null;
                }
                AdLog.logDebug("Redirecting to ".concat(location));
                // Each redirecting connection is disconnected before the next hop opens a new one.
                httpConn.disconnect();
            } else {
                ExceptionLogger.log("Invalid protocol.");
                return null;
            }
        }
        ExceptionLogger.log("Too many redirects (20)");
        return null;
    }
}
