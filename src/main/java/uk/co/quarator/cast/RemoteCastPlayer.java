/*
 * Wraps one connected cast session as a CastPlayer: playback commands go to the session's remote
 * media client, and volume and mute go to the session itself. The framework callbacks are
 * registered only while at least one listener is present. The last state, duration, volume and
 * mute are kept in fields and passed on only when they change, while the position goes out each
 * second.
 */
package uk.co.quarator.cast;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.Position;
import uk.co.quarator.cast.errors.CastSessionError;

/**
 * The cast player of a connected session of the cast framework: drives its remote media client
 * and tells the listeners what the device reports (play state, position each second, duration,
 * item, volume, mute and text tracks).
 */
class RemoteCastPlayer implements CastPlayer {
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final CastSession session;
    /**
     * Copy-on-write: each loop iterates a snapshot, so a listener that adds or removes listeners
     * inside a callback does not disturb the loop in progress.
     */
    private final List<CastListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at PLAYER_STATE_UNKNOWN, so the first known state from reportStatus counts as a
     * change.
     */
    private int lastPlayerState = MediaStatus.PLAYER_STATE_UNKNOWN;
    /**
     * The -1 start makes the first reported duration count as a change; addListener sets it back
     * to -1.
     */
    private long lastDuration = -1;
    /**
     * Starts false, so an initial unmuted state is not reported, while an initial muted one is.
     */
    private boolean lastMute;
    private double lastVolume = -1;
    private boolean subtitlesAvailable;

    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            reportStatus();
        }

        @Override
        public void onMetadataUpdated() {
            // Reads the item back from the client rather than reusing what load sent; subtitles
            // are rechecked because textTrackIds reads the same media info.
            BBCCastMetadata metadata = getMetadata();
            for (CastListener listener : listeners) {
                listener.onCastMetadataChanged(metadata);
            }
            reportSubtitles();
        }
    };

    /**
     * Position and duration arrive in milliseconds; for example, ticks (1000, 60000) and (2000,
     * 60000) give two position reports and one duration report.
     */
    private final RemoteMediaClient.ProgressListener progressListener = (progressMs, durationMs) -> {
        for (CastListener listener : listeners) {
            listener.onCastPositionChanged(Position.of(progressMs));
        }
        if (durationMs != lastDuration) {
            lastDuration = durationMs;
            for (CastListener listener : listeners) {
                listener.onCastDurationChanged(Position.of(durationMs));
            }
        }
    };

    private final Cast.Listener volumeListener = new Cast.Listener() {
        @Override
        public void onVolumeChanged() {
            reportVolume();
        }
    };

    RemoteCastPlayer(CastSession session) {
        this.session = session;
    }

    /**
     * Fetched on every use rather than kept, and may be null; each caller checks for null before
     * using it.
     */
    private RemoteMediaClient client() {
        return session.getRemoteMediaClient();
    }

    @Override
    public void load(BBCCastMetadata metadata) {
        // Listeners hear of the load before the client check, so they are told even when no client
        // exists and nothing is sent.
        for (CastListener listener : listeners) {
            listener.onCastMetadataLoading(metadata);
        }
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
        if (metadata.getTitle() != null) {
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, metadata.getTitle());
        }
        if (metadata.getSubtitle() != null) {
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, metadata.getSubtitle());
        }
        if (metadata.getUri() != null) {
            mediaMetadata.addImage(new WebImage(metadata.getUri()));
        }
        // Only MediaType.LIVE maps to a live stream; VOD and UNKNOWN both go out as buffered, with
        // the item's JSON as custom data.
        MediaInfo mediaInfo = new MediaInfo.Builder(metadata.getContentId())
                .setStreamType(metadata.getType() == MediaType.LIVE ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(mediaMetadata)
                .setCustomData(metadata.getJson())
                .build();
        RemoteMediaClient client = client();
        if (client != null) {
            // true starts playback on load; without a client the request is dropped and no error
            // is reported.
            client.load(mediaInfo, true);
        }
    }

    @Override
    public void addListener(CastListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        // Callbacks are registered only when the list goes from empty to one listener; if the
        // client is null then, only the volume listener is attached.
        if (listeners.isEmpty()) {
            RemoteMediaClient client = client();
            if (client != null) {
                client.registerCallback(statusCallback);
                client.addProgressListener(progressListener, PROGRESS_INTERVAL_MS);
            }
            session.addCastListener(volumeListener);
        }
        // Forgets the last duration so the next tick reports it again, giving the new listener a
        // duration; existing listeners hear it again too.
        lastDuration = -1;
        listeners.add(listener);
    }

    @Override
    public void removeListener(CastListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            RemoteMediaClient client = client();
            if (client != null) {
                client.unregisterCallback(statusCallback);
                client.removeProgressListener(progressListener);
            }
            session.removeCastListener(volumeListener);
        }
    }

    @Override
    public boolean isPlaying() {
        RemoteMediaClient client = client();
        return client != null && client.isPlaying();
    }

    @Override
    public boolean isPaused() {
        RemoteMediaClient client = client();
        return client != null && client.isPaused();
    }

    @Override
    public boolean isMuted() {
        try {
            return session.isMute();
        } catch (IllegalStateException notConnected) {
            return false;
        }
    }

    @Override
    public BBCCastMetadata getMetadata() {
        RemoteMediaClient client = client();
        // Null without a client; otherwise the item is built from the client's current media info,
        // which may itself be null.
        return client != null ? InternalCastMetadata.fromMediaInfo(client.getMediaInfo()) : null;
    }

    @Override
    public void resume() {
        RemoteMediaClient client = client();
        if (client != null) {
            client.play();
        }
    }

    @Override
    public void resumeFrom(Position position) {
        RemoteMediaClient client = client();
        if (client != null) {
            client.seek(position.getValue(), RemoteMediaClient.RESUME_STATE_PLAY);
        }
    }

    @Override
    public void pause() {
        RemoteMediaClient client = client();
        if (client != null) {
            client.pause();
        }
    }

    @Override
    public void stop() {
        RemoteMediaClient client = client();
        if (client != null) {
            client.stop();
        }
    }

    @Override
    public void setVolume(double volume) {
        try {
            session.setVolume(volume);
        } catch (IOException | IllegalStateException e) {
            reportError(CastSessionError.fromCode(CastStatusCodes.INTERNAL_ERROR));
        }
    }

    @Override
    public void mute() {
        setMute(true);
    }

    @Override
    public void unmute() {
        setMute(false);
    }

    private void setMute(boolean mute) {
        try {
            session.setMute(mute);
        } catch (IOException | IllegalStateException e) {
            reportError(CastSessionError.fromCode(CastStatusCodes.INTERNAL_ERROR));
        }
    }

    @Override
    public void turnSubtitlesOn() {
        long[] textTracks = textTrackIds();
        RemoteMediaClient client = client();
        // Nothing is sent or reported unless a client exists and the item has text tracks;
        // listeners are told without waiting for the device to confirm.
        if (client != null && textTracks.length > 0) {
            // The first text track is the one shown.
            client.setActiveMediaTracks(new long[]{textTracks[0]});
            for (CastListener listener : listeners) {
                listener.onCastSubtitlesTurnedOn();
            }
        }
    }

    @Override
    public void turnSubtitlesOff() {
        RemoteMediaClient client = client();
        if (client != null) {
            // An empty track array deactivates all tracks; listeners are told whenever a client
            // exists, even if subtitles were already off.
            client.setActiveMediaTracks(new long[0]);
            for (CastListener listener : listeners) {
                listener.onCastSubtitlesTurnedOff();
            }
        }
    }

    private long[] textTrackIds() {
        RemoteMediaClient client = client();
        MediaInfo info = client != null ? client.getMediaInfo() : null;
        List<MediaTrack> tracks = info != null ? info.getMediaTracks() : null;
        if (tracks == null) {
            return new long[0];
        }
        // Ids are kept in the media info's order, e.g. tracks video 1, text 3, text 5 give [3, 5],
        // and turnSubtitlesOn activates 3.
        return tracks.stream().filter(track -> track.getType() == MediaTrack.TYPE_TEXT)
                .mapToLong(MediaTrack::getId).toArray();
    }

    private void reportSubtitles() {
        boolean available = textTrackIds().length > 0;
        if (available != subtitlesAvailable) {
            subtitlesAvailable = available;
            for (CastListener listener : listeners) {
                if (available) {
                    listener.onCastSubtitlesAvailable();
                } else {
                    listener.onCastSubtitlesUnavailable();
                }
            }
        }
    }

    private void reportVolume() {
        double volume;
        boolean mute;
        // Both values are read before anything is reported; if the session throws, nothing is
        // reported and the last values stay as they were.
        try {
            volume = session.getVolume();
            mute = session.isMute();
        } catch (IllegalStateException notConnected) {
            return;
        }
        // Volume and mute are compared separately, so one callback can produce both reports,
        // either one, or neither.
        if (volume != lastVolume) {
            lastVolume = volume;
            for (CastListener listener : listeners) {
                listener.onCastVolumeChanged(volume);
            }
        }
        if (mute != lastMute) {
            lastMute = mute;
            for (CastListener listener : listeners) {
                listener.onCastMuteChanged(mute);
            }
        }
    }

    private void reportError(CastSessionError error) {
        for (CastListener listener : listeners) {
            listener.onCastError(error);
        }
    }

    /** Tells the listeners of a change of the device's player state. */
    private void reportStatus() {
        RemoteMediaClient client = client();
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status == null) {
            return;
        }
        int playerState = status.getPlayerState();
        // Repeated updates in the same state are dropped, so two PLAYING updates give one
        // onCastResumed; the new state is stored before the loop.
        if (playerState == lastPlayerState) {
            return;
        }
        lastPlayerState = playerState;
        for (CastListener listener : listeners) {
            switch (playerState) {
                case MediaStatus.PLAYER_STATE_PLAYING:
                    listener.onCastResumed();
                    break;
                case MediaStatus.PLAYER_STATE_PAUSED:
                    listener.onCastPaused();
                    break;
                case MediaStatus.PLAYER_STATE_BUFFERING:
                case MediaStatus.PLAYER_STATE_LOADING:
                    listener.onCastBuffering();
                    break;
                // Only error and finished idle reasons are reported; lastPlayerState still becomes
                // IDLE for others, so a later idle update with another reason is silent.
                case MediaStatus.PLAYER_STATE_IDLE:
                    if (status.getIdleReason() == MediaStatus.IDLE_REASON_ERROR) {
                        listener.onCastError(CastSessionError.fromCode(CastStatusCodes.MEDIA_ERROR));
                    } else if (status.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                        listener.onCastFinished();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
