package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Who the player's reports come from: the logger that records them and the user agent they carry.
 * It is also the client the reports are fetched with (StatsReporter sends them through a download
 * holder, TaggedHolder4 kind 7, over it): a GET of the report URL carrying the user agent, the
 * response read and dropped. How the original fetches them is not shown.
 */
public final class ServiceIdentifierImpl implements DownloadClient, DownloadListener {
    public final CallbackOwner logger;
    public final UserAgent userAgent;

    public ServiceIdentifierImpl(CallbackOwner logger, UserAgent userAgent) {
        this.logger = logger;
        this.userAgent = userAgent;
    }

    @Override
    public void download(URL url) throws IOException {
        // The report goes to the host override when one is set, as the app's other fixed addresses do.
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlSettings.resolve(url.toString())).openConnection();
        try {
            connection.setRequestProperty("User-Agent", userAgent.toString());
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("Report " + url + " answered " + status);
            }
            InputStream body = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (body.read(buffer) != -1) {
                // the report's answer is not used
            }
            body.close();
        } finally {
            connection.disconnect();
        }
    }
}
