package uk.co.quarator.android.sport.feature.radio.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import uk.co.quarator.android.sport.network.StationRequest;

/**
 * Finds a station's stream: the streams document at the radio feature's stream address maps each
 * station id to the address of its stream.
 */
public class StreamSource {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String stationId;

    public StreamSource(String stationId) {
        this.stationId = stationId;
    }

    /**
     * Starts looking up the stream in the streams document at streamUrl; the handle's callback
     * hears the outcome on the main thread. No handle when there is no streams document to ask.
     */
    public StreamHandle openStream(final StationRequest request, final String streamUrl) {
        if (streamUrl == null || streamUrl.isEmpty()) {
            return null;
        }
        final StreamHandle handle = new StreamHandle(stationId);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String address;
            try {
                address = new JSONObject(request.get(streamUrl)).optString(stationId, null);
            } catch (Exception e) {
                address = null;
            }
            final String found = address;
            main.post(() -> handle.deliver(found));
        });
        return handle;
    }
}
