package uk.co.quarator.android.sport.feature.radio.model;

/**
 * A stream being looked up for a station; its callback hears the stream's address, or that none
 * was found.
 */
public class StreamHandle {
    /** Hears the outcome of the look-up, by the station's id. */
    public interface Callback {
        void onStreamReady(String stationId, String address);

        void onStreamFailed(String stationId);
    }

    private final String stationId;
    private Callback callback;

    public StreamHandle(String stationId) {
        this.stationId = stationId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    void deliver(String address) {
        if (callback == null) {
            return;
        }
        if (address != null) {
            callback.onStreamReady(stationId, address);
        } else {
            callback.onStreamFailed(stationId);
        }
    }
}
