/*
 * Feeds player events into a Spring Streams measurement stream and implements the StreamAdapter
 * position, duration and metadata methods for that stream. startMedia stores the media,
 * sendPlayOrBuffer checks the prerequisites, sets pendingStart and calls startTracking, and
 * sendStop, disable, clearMedia and onBackground stop the stream. The fields media, stream and
 * pendingStart are shared by these calls: while pendingStart is set, noop and resumeMedia call
 * startTracking again whenever stream is null. Many of the other callbacks are empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import de.ixravan.mobile.SpringStreams;
import de.ixravan.mobile.Stream;
import de.ixravan.mobile.StreamAdapter;

import java.util.HashMap;
import java.util.Set;

/* Tracks media playback with Spring streams */
public final class SpringStreamTracker implements AnalyticsTracker, StreamAdapter {
    public String playerName;
    public String playerVersion;
    /**
     * A value of 2 turns reporting off in sendPlayOrBuffer before pendingStart is set.
     */
    public int cacheMode;
    public String traceId;
    /**
     * When this is set, live media without a content id but with a media identifier or session id
     * are not started by sendPlayOrBuffer.
     */
    public boolean requireDataCheck;
    /**
     * Set only by sendPlayOrBuffer after its checks pass and cleared only by sendStop; while it is
     * set, noop and resumeMedia call startTracking.
     */
    public boolean pendingStart;
    public PositionTimer playbackProvider;
    /**
     * Assigned only in startMedia; it makes getDuration return 0 and makes getPosition read the
     * provider's duration.
     */
    public boolean live;
    /**
     * Turns off the rule in sendPlayOrBuffer and sendStop that skips on-demand media shorter than
     * 30 seconds.
     */
    public boolean ignoreCache;
    /**
     * Boxed, and null until enable or disable runs.
     */
    public Boolean active;
    public Boolean started;
    /**
     * Its value must be a SpringStreams instance, because startTracking casts it.
     */
    public MultiTypeHolder springConfig;
    /**
     * Non-null while a stream is tracked; startTracking creates a stream only when this is null,
     * so two streams are never open at once.
     */
    public Stream stream;
    public EchoVersionState logger;
    public MediaItem media;
    // Set by the Echo tracker when it builds this one (ComponentHub): playback not yet playing or
    // paused, no content id and no last event.
    public boolean playing;
    public boolean paused;
    public String contentId;
    public Object lastEvent;

    @Override
    public final void sendSeek(long position, HashMap data) { }

    @Override
    public final void setMuted(boolean skipped) { }

    @Override
    public final void startMedia(MediaItem mediaItem) {
        // Both Booleans are unboxed here, so enable or disable and start must have run
        // first; unboxing a null Boolean throws.
        if (this.active && this.started) {
            this.clearMedia();
            // clearMedia runs first, so any stream for the previous media is stopped before media
            // and live are replaced.
            this.live = (this.media = mediaItem.copy()).isLive();
        }
    }

    @Override
    public final void sendPlayOrBuffer(long position, HashMap data) {
        if (this.active && this.started) {
            // Skip short on-demand media (consumption mode 2) unless ignoreCache is set
            if (!this.ignoreCache) {
                MediaItem media = this.media;
                if (media != null) {
                    long length = media.positionMillis;
                    // An on-demand item 29999 ms long is skipped, while one of 30000 ms, or one
                    // with a length of 0, goes on to be handled.
                    if (length < 30000L && length != 0L && media.consumptionMode == 2) {
                        return;
                    }
                }
            }
            // The report below is reached when the media is not a trackable video, or when the
            // provider, media, player name or player version is missing.
            if (this.isStreamActive()) {
                // Validate pre-requisites
                if (this.playbackProvider != null && this.media != null && this.playerName != null && this.playerVersion != null) {
                    // Cache mode 2 logs and returns without setting pendingStart.
                    if (this.cacheMode != 2) {
                        this.pendingStart = true;
                        // For live media without a content id: with requireDataCheck on and a
                        // media identifier or session id present, tracking waits with pendingStart
                        // still true, so a later noop or resumeMedia can start it; otherwise the
                        // id becomes "invalid-data" and tracking starts now.
                        if (this.media.isLive() && TextUtils.isEmpty(this.media.contentId.value)) {
                            if (this.requireDataCheck && (!TextUtils.isEmpty(this.media.mediaIdentifier.value)
                                    || !TextUtils.isEmpty(this.media.sessionId.value))) {
                                return;
                            }
                            this.media.contentId.set("invalid-data");
                            this.startTracking();
                            return;
                        }
                        // Start the stream tracking
                        this.startTracking();
                        return;
                    }
                    logDebug("BARB reporting for this stream (in full) disabled due to cache mode");
                    return;
                }
            }
            // The exception is handed to ErrorReporter.logException, with the media, player name
            // and player version in its message.
            ErrorReporter.logException(new RuntimeException("BARB / Spring Pre-Reqs not met. Provide mandatory information or disable BARB analytics."
                    .concat("[PlayerDelegate: null, Media: " + this.media + ", PlayerName: " + this.playerName
                    + ", PlayerVersion: " + this.playerVersion + "]")));
        }
    }

    @Override
    public final void setSiteLevel(int id) { }

    @Override
    public final void onBackground(HashMap data) {
        // Stops and drops the stream but keeps media and pendingStart, so a later noop or
        // resumeMedia can open a fresh stream through startTracking.
        if (this.isStreamActive() && this.stream != null) {
            logDebug("Calling stream.stop()");
            this.stream.stop();
            this.stream = null;
        }
    }

    /**
     * Whether the current media is a trackable video (AV type 2) with a consumption mode set.
     */
    public final boolean isStreamActive() {
        MediaItem media = this.media;
        if (media != null) {
            int avType = media.mediaAvType;
            // AV type 2 with consumption mode 0 still gives false.
            if (avType != 0 && avType == 2 && media.consumptionMode != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateDuration(long position) {
        // With no media set, as after clearMedia, there is nothing to update.
        if (this.media != null) {
            this.media.setPosition(position);
        }
    }

    @Override
    public final void setMediaName(String player) {
        // The player name is one of the prerequisites that sendPlayOrBuffer checks.
        this.playerName = player;
    }

    @Override
    public final void sendBagCorrelation(String metric) { }

    @Override
    public final void setVolume(int orientation) { }

    @Override
    public final void setPageLevel(String key) { }

    /**
     * Starts tracking the current media if no stream is tracked yet.
     */
    public final void startTracking() {
        if (this.stream == null) {
            MultiTypeHolder springConfig = this.springConfig;
            // Generate attributes for this stream
            HashMap<String, String> attributes = new HashMap<>();
            // Consumption mode 3 gives "dwn" and mode 2 gives "od"; otherwise a set content id
            // gives "live/" plus the id, such as "live/abc", and if none of these applies the
            // stream attribute is left out.
            if (this.media.consumptionMode == 3) {
                attributes.put("stream", "dwn");
            } else if (this.media.consumptionMode == 2) {
                attributes.put("stream", "od");
            } else if (this.media.contentId.isSet) {
                attributes.put("stream", "live/" + this.media.contentId.value);
            }

            // Add cq from the first identifier that is set
            if (!this.media.isLive()) {
                // Identifiers are tried in the order mediaIdentifier, mediaType, contentType,
                // sessionId, contentId, and live media get no cq at all.
                MediaMetadata2 mediaIdentifier = this.media.mediaIdentifier;
                if (!mediaIdentifier.isSet) {
                    if (this.media.mediaType.isSet) {
                        mediaIdentifier = this.media.mediaType;
                    } else if (this.media.contentType.isSet) {
                        mediaIdentifier = this.media.contentType;
                    } else if (this.media.sessionId.isSet) {
                        mediaIdentifier = this.media.sessionId;
                    } else if (this.media.contentId.isSet) {
                        mediaIdentifier = this.media.contentId;
                    } else {
                        mediaIdentifier = null;
                    }
                }

                if (mediaIdentifier != null) {
                    attributes.put("cq", mediaIdentifier.value);
                }
            }

            if (this.traceId != null) {
                attributes.put("trace", this.traceId);
            }

            logDebug("Attributes provided: " + attributes.toString());

            // Requires media and springConfig to be set; this tracker itself is passed as the
            // stream adapter.
            this.stream = ((SpringStreams) springConfig.value).track(this, attributes);
        }
    }

    @Override
    public final void enable() {
        this.active = Boolean.TRUE;
    }

    @Override
    public final void disable() {
        this.active = Boolean.FALSE;
        // When the media is a trackable video, clearing it also stops the running stream.
        this.clearMedia();
    }

    @Override
    public final void optOut() { }

    @Override
    public final void setScreen(String streamIdentifier) { }

    @Override
    public final void setListener(PositionTimer delegate) {
        // The provider is required by sendPlayOrBuffer and read by getPosition.
        this.playbackProvider = delegate;
    }

    @Override
    public final void setMediaCategory(String streamIdentifier) { }

    @Override
    public final void sendTrackingParams(HashMap data) { }

    /**
     * Current media duration.
     * @return The duration in seconds, 0 for live media
     */
    @Override
    public final int getDuration() {
        // A positionMillis of 125400 reports 125; live media report 0, and a null media throws a
        // NullPointerException that the catch turns into 0.
        int response = 0;
        if (!this.live) {
            try {
                response = (int) (this.media.positionMillis / 1000L);
                logDebug("Media duration queried: " + response);
                return response;
            } catch (Exception e) {
                logDebug("Error occurred while trying to getDuration: " + e.getMessage());
                return response;
            }
        }
        return response;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final StreamAdapter.Meta getMeta() {
        // Each call creates a new PlayerMetaProvider that wraps this tracker.
        return new PlayerMetaProvider(this);
    }

    /**
     * Current playback position.
     * @return The current playback position in seconds.
     */
    @Override
    public final int getPosition() {
        long position = 0;
        try {
            PositionTimer timer = this.playbackProvider;
            if (this.live) {
                // Live streams use the provider's duration as the playhead; a null provider
                // throws, and the catch turns that into 0.
                position = timer.getDuration();
            } else {
                position = timer.getPosition();
            }
        } catch (Exception e) {
            logDebug("Error occurred while trying to getPosition: " + e.getMessage());
            position = 0L;
        }

        int response;
        if (this.live) {
            // Live values are truncated, so 1999 ms gives 1, while the on-demand branch gives (500
            // + 1999) / 1000 = 2.
            response = (int) (position / 1000L);
        } else {
            // Round to the nearest second
            response = (int) ((500L + position) / 1000L);
        }
        logDebug("Playhead queried (at " + position + "). Response: " + response);

        // On-demand positions are capped at media.positionSeconds() when that is positive, so a
        // response of 601 against 600 returns 600.
        if (!this.live && this.media != null && this.media.positionSeconds() > 0) {
            return Math.min(response, this.media.positionSeconds());
        }

        return response;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void sendHeartbeat(String playerId, long position, HashMap data) { }

    @Override
    public final void sendPause(long position, HashMap data) { }

    @Override
    public final boolean isCasting() {
        return false;
    }

    @Override
    public final void sendScreenView(String playerId, HashMap data) { }

    @Override
    public final void removeParams(Set list) { }

    /**
     * Requires media to be set; an empty content id is replaced by a placeholder before tracking
     * is tried again.
     */
    @Override
    public final void noop() {
        // Validate Meta
        if (TextUtils.isEmpty(this.media.contentId.value)) {
            this.media.contentId.set("no-service-id-found");
        }

        // Start pending stream tracking again in case the media was updated just recently.
        if (this.pendingStart) {
            this.startTracking();
        }
    }

    @Override
    public final void setAppType(String id) { }

    @Override
    public final void sendUserAction(String id, String vendor, HashMap tracking) { }

    @Override
    public final void clearOfflineCache() { }

    @Override
    public final void setMediaCategoryValue(String version) {
        // The player version is one of the prerequisites that sendPlayOrBuffer checks.
        this.playerVersion = version;
    }

    @Override
    public final boolean isEnabledFlag() {
        return true;
    }

    @Override
    public final void resumeMedia(MediaItem currentMedia, long position, long duration) {
        // Media are replaced even while a stream runs, but startTracking does nothing while stream
        // is set, so new media only reach a fresh stream after a stop or onBackground.
        this.media = currentMedia.copy();

        // Start pending stream tracking again if media was changed while pending.
        if (this.pendingStart) {
            this.startTracking();
        }
    }

    @Override
    public final void setDestination(Destination3 destination) { }

    @Override
    public final void start() {
        if (!this.started) {
            this.started = Boolean.TRUE;
        }
    }

    @Override
    public final void updateUserIdentity(EchoIdentityState identity) { }

    @Override
    public final void sendStop(long lastPosition, HashMap data) {
        // This unboxes active, so enable or disable must have run first; unlike sendPlayOrBuffer,
        // started is not checked here.
        if (this.active) {
            // Skip short on-demand media (consumption mode 2) unless ignoreCache is set
            if (!this.ignoreCache) {
                MediaItem media = this.media;
                if (media != null) {
                    long length = media.positionMillis;
                    if (length < 30000L && length != 0L && media.consumptionMode == 2) {
                        return;
                    }
                }
            }
            // Clearing pendingStart stops noop and resumeMedia from restarting
            // tracking after the end.
            this.pendingStart = false;
            this.clearMedia();
        }
    }

    @Override
    public final void setExtraParams(HashMap data) { }

    /**
     * Stops the tracked stream and forgets the media.
     */
    @Override
    public final void clearMedia() {
        // Media that are not a trackable video stay set; only trackable video media are dropped,
        // together with their stream.
        if (this.isStreamActive()) {
            // End ongoing stream
            if (this.stream != null) {
                logDebug("Calling stream.stop()");
                this.stream.stop();
                this.stream = null;
            }

            this.media = null;
        }
    }

    public final void logDebug(String s) {
        // Writes to Logcat under the tag Spring_Interaction only when ErrorReporter.loggingEnabled
        // is set, prefixed with the thread name, for example "[main] Calling stream.stop()".
        if (ErrorReporter.loggingEnabled) {
            String message = "[" + Thread.currentThread().getName() + "] " + s;
            Log.d("Spring_Interaction", message);
        }
    }

    @Override
    public final void sendBufferInfo(long position, HashMap data) { }

}
