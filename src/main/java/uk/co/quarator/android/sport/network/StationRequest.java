package uk.co.quarator.android.sport.network;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.co.quarator.android.sport.connectivity.ConnectivityChecker;
import unnamed.UrlSettings;

/**
 * The radio's requests: whether the device is online, and the radio documents (stations,
 * streams), fetched through the app's host setting. Call get off the main thread.
 */
public class StationRequest {
    private final Context context;

    public StationRequest(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return new ConnectivityChecker(context).isConnected();
    }

    /** The document at the URL as text; an HTTP error status throws. */
    public String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlSettings.resolve(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
