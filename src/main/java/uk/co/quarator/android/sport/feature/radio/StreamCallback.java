package uk.co.quarator.android.sport.feature.radio;

import uk.co.quarator.android.sport.feature.radio.model.StreamHandle;

/**
 * Starts the radio service's player on the stream found for the station it is playing; a stream
 * that was not found is a stall. An answer for a station no longer chosen is dropped.
 */
final class StreamCallback implements StreamHandle.Callback {
    private final RadioPlayerService service;

    StreamCallback(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onStreamReady(String stationId, String address) {
        if (service.station != null && stationId.equals(service.station.getId())) {
            service.player.play(stationId, address);
        }
    }

    @Override
    public void onStreamFailed(String stationId) {
        if (service.station != null && stationId.equals(service.station.getId())) {
            service.onStreamStalled(stationId);
        }
    }
}
