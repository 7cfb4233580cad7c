/*
 * Runs a cast session and mirrors it into a shared CastSessionState, a foreground notification and
 * a remote-control media session. Commands arrive as intents in onStartCommand, from the app, from
 * notification actions and from CastIntentReceiver. They are applied to the current session's
 * CastPlayer whenever one exists. The service also registers itself as that player's CastListener.
 * Each callback updates sessionState and sends a local SESSION_CHANGED broadcast with the state
 * and a reason value, and some callbacks also refresh the notification. The foregroundStarted flag
 * ties the notification and media session together: startForegroundNotification sets them up once,
 * updateNotification only refreshes while the flag is set, and stopMediaSession tears both down
 * and clears it.
 */
package uk.co.quarator.android.sport.feature.cast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.IBinder;
import android.os.Parcelable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.Position;
import uk.co.quarator.android.sport.feature.cast.model.CastConfig;
import uk.co.quarator.android.sport.feature.cast.model.CastMediaItem;
import uk.co.quarator.android.sport.feature.cast.model.CastSessionState;
import uk.co.quarator.android.sport.feature.cast.ui.CastControlActivity;
import uk.co.quarator.android.sport.image.ImageLoader;
import uk.co.quarator.android.sport.image.ImageRequest;
import uk.co.quarator.android.sport.log.Logger;
import uk.co.quarator.android.sport.util.MediaButtonHelper;
import uk.co.quarator.android.sport.util.RemoteControl;
import uk.co.quarator.android.sport.util.RemoteControlRegistry;
import uk.co.quarator.cast.BBCCastMetadata;
import uk.co.quarator.cast.CastListener;
import uk.co.quarator.cast.CastPlayer;
import uk.co.quarator.cast.CastSessionFactory;
import uk.co.quarator.cast.CastSessionManager;
import uk.co.quarator.cast.PlaybackType;
import uk.co.quarator.cast.errors.CastError;

public class CastService extends Service implements CastListener {

    private static final String TAG = "CastFeature";

    /**
     * startForeground and notify both use this id, so each refresh replaces the one foreground
     * notification instead of adding another.
     */
    private static final int CAST_SESSION_NOTIFICATION_ID = 181284;
    /**
     * Created once in onCreate from CastConfig. Every player lookup goes through its current
     * session.
     */
    private CastSessionManager castManager;
    /**
     * Created in onCreate and only reset in place afterwards, never reassigned. Anyone holding the
     * reference from getSessionState therefore sees later changes.
     */
    CastSessionState sessionState;
    
    // Notification support
	private boolean foregroundStarted = false;
    /**
     * Names CastIntentReceiver. It is used both to register for media buttons and as the explicit
     * target of the remote control's PendingIntent.
     */
    private ComponentName receiverName;
	private AudioManager audioManager;
	/**
	 * Null until startForegroundNotification first succeeds, and set back to null by
	 * stopMediaSession.
	 */
	private RemoteControl mediaSession;

    /**
     * Returns null when sessionState has no media item; callers then skip starting or refreshing
     * the foreground. The mute button always offers the opposite of the current mute state. Live
     * items get a stop button. Other items get a play or pause button, and both of those send
     * TOGGLE_PLAYBACK.
     */
    private Notification buildNotification() {
        Notification notification = null;
        final CastMediaItem item = sessionState.getMediaItem();
        if (item != null) {
            final Bitmap bitmap = sessionState.getProgrammeImage();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.native_media_channel_id));
            builder.setContentTitle(item.getTitle());
            // Requires castManager to report a cast device while a media item is set.
            builder.setContentText(getString(R.string.cast_to_device, castManager.getCastDevice().getName()));
            builder.setSmallIcon(R.drawable.ic_notification_media_route);
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(item.getDescription()));

            CastPlayer player = getCastPlayer();
            if (player != null) {
                // The same intent gets either the STOP or the TOGGLE_PLAYBACK action below,
                // depending on whether the item is live.
                Intent intent = new Intent(this, CastService.class);

                Intent mute = new Intent(this, CastService.class);
                mute.setAction(player.isMuted() ? "bbc.mobile.sport.ww.cast.action.UNMUTE"
                        : "bbc.mobile.sport.ww.cast.action.MUTE");
                // All of these PendingIntents use request code 0 but carry different actions, so
                // Android keeps them as separate PendingIntents.
                PendingIntent piMute = PendingIntent.getService(this, 0, mute, PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(player.isMuted() ? R.drawable.ic_cast_action_unmute
                                : R.drawable.ic_cast_action_mute,
                        getString(player.isMuted() ? R.string.cast_unmute : R.string.cast_mute),
                        piMute);

                if (item.isLive()) {
                    intent.setAction("bbc.mobile.sport.ww.cast.action.STOP");
                    PendingIntent piStop = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    builder.addAction(R.drawable.ic_media_stop,
                            getString(R.string.cast_stop),
                            piStop);
                } else {
                    intent.setAction("bbc.mobile.sport.ww.cast.action.TOGGLE_PLAYBACK");
                    PendingIntent piToggle = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    if (player.isPaused()) {
                        builder.addAction(android.R.drawable.ic_media_play,
                                getString(R.string.cast_play),
                                piToggle);
                    } else {
                        builder.addAction(android.R.drawable.ic_media_pause,
                                getString(R.string.cast_pause),
                                piToggle);
                    }
                }
            }

            Intent notificationIntent = new Intent(this, CastControlActivity.class);

            // addParentStack adds the parent declared for CastControlActivity, so pressing Back
            // from the opened screen returns to that parent.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(CastControlActivity.class);
            stackBuilder.addNextIntent(notificationIntent);

			PendingIntent piMain = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(piMain);
            notification = builder.build();
        }
        return notification;
    }

    private void setSessionState(int state) {
        updateSessionState(state, null);
    }

    /**
     * Broadcasts only on a real change, so repeated buffering callbacks send nothing, but the
     * error is still stored every time. A change to 0 sends reason 576, and any other change sends
     * 64.
     */
    private void updateSessionState(int state, CastError error) {
        Logger.d(TAG, "updateCastSessionState - " + state);
        int oldState = sessionState.getState();
        sessionState.setState(state, error);
        if(oldState != state) {
            // 0 is the idle state
            final int reason = sessionState.getState() == 0 ? 576 : 64;
            broadcastSessionChanged(reason);
        }
    }

    /**
     * A missing extra, or a parcelable that is not a CastMediaItem, is ignored. Otherwise the
     * steps run in order: the state is cleared, the new item is stored, state 4 is set (which
     * broadcasts if it changed), the item is loaded, and then this service is attached as
     * listener. If the session is not a CastPlayer, no listener is attached.
     */
    private void handlePlayIntent(Intent intent) {
        Parcelable item = intent.getParcelableExtra("uk.co.quarator.android.sport.cast.extra.MEDIA_ITEM");
        if (item != null && item instanceof CastMediaItem) {
            sessionState.reset();
            sessionState.setMediaItem((CastMediaItem) item);
            setSessionState(4);
            castManager.getCurrentSession().load(sessionState.getMediaItem());
            addListener(this);
        }
    }

    private void addListener(CastListener listener) {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.addListener(listener);
        }
    }

    /**
     * The whole sessionState travels as an extra. LocalBroadcastManager delivers it only inside
     * this app's process.
     */
    private void broadcastSessionChanged(int reason) {
        Intent intent = new Intent("bbc.mobile.sport.ww.cast.broadcast.SESSION_CHANGED");
        intent.putExtra("uk.co.quarator.android.sport.cast.extra.CAST_SESSION", sessionState);
        intent.putExtra("uk.co.quarator.android.sport.cast.extra.CAST_SESSION_FLAG", reason);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Does nothing unless the player is playing or paused. With a RESUME_POSITION extra such as
     * 90, it calls resumeFrom(Position.of(90)). A null intent, as passed by resumeFromStart, or an
     * intent without the extra, uses plain resume().
     */
    private void resumePlayback(Intent intent) {
        CastPlayer player = getCastPlayer();
        if (player != null) {
            if (player.isPlaying() || player.isPaused()) {
                if (intent != null && intent.hasExtra("uk.co.quarator.android.sport.cast.extra.RESUME_POSITION")) {
                    player.resumeFrom(Position.of(intent.getIntExtra("uk.co.quarator.android.sport.cast.extra.RESUME_POSITION", 0)));
                } else {
                    player.resume();
                }
            }
        }
    }

    private void removeListener(CastListener listener) {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.removeListener(listener);
        }
    }

    private void setVolume(Intent intent) {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            // If the VOLUME extra is missing, the volume is set to 1.0.
            player.setVolume(intent.getDoubleExtra("uk.co.quarator.android.sport.cast.extra.VOLUME", 1.0));
        }
    }

    // Start the playback notification
	private void startForegroundNotification() {
        // Starts the foreground only once. If no notification can be built because there is no
        // item, the flag stays false and a later call can try again.
        if (!foregroundStarted) {
            // create the notification
            final Notification notification = buildNotification();
            if (notification != null) {
                foregroundStarted = true;
                startForeground(CAST_SESSION_NOTIFICATION_ID, notification);
                startMediaSession();
            }
        }
	}

	// Update the playback notification
	final void updateNotification() {
		// Before startForegroundNotification has succeeded this does nothing, so pause or mute
		// callbacks alone never make the service foreground.
		if (foregroundStarted) {
			final Notification notification = buildNotification();
			if (notification != null) {
				final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(CAST_SESSION_NOTIFICATION_ID, notification);
				updateMediaSession();
			}
		}
	}

	// Init remoteControl support for notification
    private void startMediaSession() {

        // Request audio focus
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

        // Register the media button receiver
        MediaButtonHelper.registerMediaButtonReceiver(audioManager, receiverName);

        // Create an instance of the RemoteControl
        if (mediaSession == null) {
            // The media-button PendingIntent targets CastIntentReceiver explicitly. The control is
            // built only once and reused until stopMediaSession clears it.
            final Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(receiverName);
            mediaSession = new RemoteControl(PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE));
            RemoteControlRegistry.registerRemoteControl(audioManager, mediaSession);
        }

        updateMediaSession();

        // Live items expose only stop and all others only play/pause, matching the buttons in
        // buildNotification.
        CastMediaItem item = sessionState.getMediaItem();
        if (item != null && item.isLive()) {
            mediaSession.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_STOP);
        } else {
            mediaSession.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE);
        }
    }

    private void updateMediaSession() {
        if (foregroundStarted) {
            // 3 is the paused session state
            int playState = sessionState.getState() == 3 ? RemoteControlClient.PLAYSTATE_PAUSED
                            : RemoteControlClient.PLAYSTATE_PLAYING;
            mediaSession.setPlaybackState(playState);

            CastMediaItem item = sessionState.getMediaItem();
            Bitmap bitmap = sessionState.getProgrammeImage();
            String castDeviceName = getString(R.string.cast_to_device, castManager.getCastDevice().getName());

            // Both branches write the title and device name; artwork is added only once a
            // programme image has loaded.
            if (bitmap == null) {
                mediaSession.editMetadata(true)
                        .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, item.getTitle())
                        .putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, castDeviceName).apply();
            } else {
                mediaSession.editMetadata(true)
                        .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, item.getTitle())
                        .putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, castDeviceName)
                        .putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, bitmap).apply();
            }

        }
    }

    // Stop the playback notification
    private void stopMediaSession() {
        // stopForeground(true) also removes the notification. This whole teardown runs even if the
        // foreground was never started.
        stopForeground(true);
        if (mediaSession != null) {
            RemoteControlRegistry.unregisterRemoteControl(audioManager, mediaSession);
            mediaSession = null;
        }
        MediaButtonHelper.unregisterMediaButtonReceiver(audioManager, receiverName);
        audioManager.abandonAudioFocus(null);
        foregroundStarted = false;
    }

    /**
     * Live content is stopped rather than paused, which also ends the notification and media
     * session. With no metadata, nothing happens.
     */
    private void pausePlayback() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            if(player.getMetadata() != null) {
                if (player.getMetadata().getPlaybackType() == PlaybackType.LIVE) {
                    stopPlayback();
                } else {
                    player.pause();
                }
            }
        }
    }
    private void resumeFromStart() {
        resumePlayback(null);
    }
    /**
     * The media session is torn down whether or not a player exists or is active.
     */
    private void stopPlayback() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            if(player.isPlaying() || player.isPaused()) {
                player.stop();
            }
        }
        stopMediaSession();
    }

    /**
     * If the player is playing, this pauses it, or stops it for live content. In any other state
     * it resumes, and resumePlayback itself ignores players that are neither playing nor paused.
     */
    private void togglePlayback() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            if(player.isPlaying()) {
                pausePlayback();
            } else {
                resumeFromStart();
            }
        }
    }

    private void mute() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.mute();
        }
    }

    private void unmute() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.unmute();
        }
    }

    private void turnSubtitlesOn() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.turnSubtitlesOn();
        }
    }
    private void turnSubtitlesOff() {
        CastPlayer player = getCastPlayer();
        if(player != null) {
            player.turnSubtitlesOff();
        }
    }

    /**
     * The old image is cleared and reason 256 is broadcast first, so listeners drop the previous
     * picture before the new one arrives. The fetch is asynchronous, and its result is handled by
     * ProgrammeImageListener or ProgrammeImageErrorListener.
     */
    private void loadProgrammeImage() {
        sessionState.setProgrammeImage((Bitmap)null);
        broadcastSessionChanged(256);
        if (sessionState.getMediaItem() != null && sessionState.getMediaItem().getImageUrl() != null) {
            Logger.d(TAG, "onBeginLoadingProgrammeImage");
            String url = sessionState.getMediaItem().getImageUrl().toString();
            ImageLoader.getInstance(this).add(new ImageRequest(url, new ProgrammeImageListener(this), 0, 0, null, new ProgrammeImageErrorListener(this)));
        }
    }

    private CastPlayer getCastPlayer() {
        // instanceof is false for null, so this returns null both when there is no session and
        // when the session is not a CastPlayer.
        return castManager.getCurrentSession() instanceof CastPlayer ? (CastPlayer) castManager.getCurrentSession() : null;
    }

    public CastSessionState getSessionState() {
        return sessionState;
    }

    @Override
    public void onCastVolumeChanged(double volume) {
        Logger.d(TAG, "onCastVolumeChanged");
        sessionState.setVolume(volume);
        broadcastSessionChanged(8);
    }

    @Override
    public void onCastDurationChanged(Position duration) {
        Logger.d(TAG, "onCastDurationChanged - " + duration.getValue());
        sessionState.setDuration(duration.getValue());
        broadcastSessionChanged(16);
    }

    @Override
    public void onCastMetadataChanged(BBCCastMetadata metaData) {
        if (metaData == null) {
            Logger.d(TAG, "onCastMetaDataChanged - metadata is null");
            sessionState.setMediaItem((CastMediaItem)null);
        } else {
            Logger.d(TAG, "onCastMetaDataChanged - " + metaData);
            // Missing URLs are compared as empty strings, which avoids null in equals. The image
            // is reloaded when the URL differs or nothing is loaded yet. For example, the same URL
            // with an image already loaded skips the reload.
            String oldProgrammeImageUrl = sessionState.getMediaItem() != null && sessionState.getMediaItem().getImageUrl() != null ? sessionState.getMediaItem().getImageUrl().toString(): "";
            sessionState.setMediaItem(new CastMediaItem(metaData));
            String newProgrammeImageUrl = sessionState.getMediaItem() != null && sessionState.getMediaItem().getImageUrl() != null ? sessionState.getMediaItem().getImageUrl().toString(): "";
            if (!oldProgrammeImageUrl.equals(newProgrammeImageUrl) || sessionState.getLoadedImage() == null) {
                loadProgrammeImage();
            }
        }
        // Reason 128 is sent even when the metadata was null and the item was cleared.
        broadcastSessionChanged(128);
    }


    /**
     * Updates the item quietly, without a broadcast or an image load.
     */
    @Override
    public void onCastMetadataLoading(BBCCastMetadata metaData) {
        if (metaData == null) {
            Logger.d(TAG, "onCastMetadataLoading - metadata is null");
            sessionState.setMediaItem((CastMediaItem)null);
        } else {
            Logger.d(TAG, "onCastMetadataLoading - " + metaData);
            sessionState.setMediaItem(new CastMediaItem(metaData));
        }
    }

    @Override
    public void onCastError(CastError error) {
        Logger.d(TAG, "onCastError");
        // The error is recorded under state 0 before stopPlayback tears down the player and media
        // session.
        updateSessionState(0, error);
        stopPlayback();
    }

    /**
     * Rebuilds sessionState from a player that is already active. setState is called directly, so
     * no state-change broadcast is sent; loadProgrammeImage sends the 256 broadcast instead. The
     * foreground notification is started only if the player is playing (state 2) or paused (state
     * 3).
     */
    public void restoreSession() {
        addListener(this);
        CastPlayer player = getCastPlayer();
        if (player != null) {
            BBCCastMetadata metadata = player.getMetadata();
            if (metadata != null) {
                sessionState.setMediaItem(new CastMediaItem(metadata));
            }
            if (player.isPlaying() || player.isPaused()) {
                sessionState.setState(
                        player.isPlaying() ? 2 : 3, null);
                loadProgrammeImage();
                addListener(this);
                startForegroundNotification();
            }
        }
    }

    @Override
    public void onCastMuteChanged(boolean mute) {
        Logger.d(TAG, "onCastMuteStateChanged");
        sessionState.setMuted(mute);
        // The notification is refreshed so its mute button flips to match.
        broadcastSessionChanged(4);
		updateNotification();
    }


    @Override
    public void onCastPaused() {
        Logger.d(TAG, "onCastPaused");
        setSessionState(3);
		updateNotification();
    }

    @Override
    public void onCastPositionChanged(Position position) {
        sessionState.setPosition(position.getValue());
        broadcastSessionChanged(32);
    }

    @Override
    public void onCastResumed() {
        Logger.d(TAG, "onCastResumed");
        // Setting state 2 and calling startForegroundNotification means the first resume makes the
        // service foreground; later resumes only refresh the notification.
        setSessionState(2);
        startForegroundNotification();
		updateNotification();
    }

    @Override
    public void onCastBuffering() {
        Logger.d(TAG, "onCastBuffering");
        // Only the state changes here; the notification is not refreshed while buffering.
        setSessionState(4);
    }

    @Override
    public void onCastFinished() {
        Logger.d(TAG, "onCastFinished");
        // Listeners get the idle broadcast before stopPlayback removes the notification and media
        // session.
        setSessionState(0);
        stopPlayback();
    }

    @Override
    public void onCastSubtitlesTurnedOff() {
        Logger.d(TAG, "onCastSubtitlesTurnedOff");
        sessionState.setSubtitlesOn(false);
        broadcastSessionChanged(2);
    }

    @Override
    public void onCastSubtitlesTurnedOn() {
        Logger.d(TAG, "onCastSubtitlesTurnedOn");
        sessionState.setSubtitlesOn(true);
        broadcastSessionChanged(2);
    }

    @Override
    public void onCastSubtitlesAvailable() {
        Logger.d(TAG, "onCastSubtitlesAvailable");
        sessionState.setSubtitlesAvailable(true);
        broadcastSessionChanged(1);
    }

    @Override
    public void onCastSubtitlesUnavailable() {
        Logger.d(TAG, "onCastSubtitlesUnavailable");
        sessionState.setSubtitlesAvailable(false);
        broadcastSessionChanged(1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder wrapping this service.
        return new CastServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets up any cast specific code as necessary
        CastConfig.init(this);
        // CastConfig.init must run before getConfig supplies the configuration for the session
        // manager.
        castManager = new CastSessionFactory(this).create(CastConfig.getConfig());
        sessionState = new CastSessionState();
        // Init remoteControl support

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Kept for startMediaSession and stopMediaSession, which register and unregister the same
        // component.
        receiverName = new ComponentName(this, CastIntentReceiver.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down playback and the media session and resets the shared state when the service
        // is destroyed.
        endSession();
    }

	/**
	 * Detaches the listener first, then stops playback and tears down the media session, then
	 * resets the shared state object in place.
	 */
	public void endSession() {
		removeListener(this);
		stopPlayback();
		sessionState.reset();
	}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("bbc.mobile.sport.ww.cast.action.PLAY")) {
                    handlePlayIntent(intent);
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.PAUSE")) {
                    pausePlayback();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.RESUME")) {
                    resumePlayback(intent);
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.STOP")) {
                    stopPlayback();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.TOGGLE_PLAYBACK")) {
                    togglePlayback();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.SET_VOLUME")) {
                    setVolume(intent);
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.MUTE")) {
                    mute();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.UNMUTE")) {
                    unmute();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.SUBTITLES_OFF")) {
                    turnSubtitlesOff();
                } else if (action.equals("bbc.mobile.sport.ww.cast.action.SUBTITLES_ON")) {
                    turnSubtitlesOn();
                }
            }
        }
        // After the process is killed the service is not recreated until it is next started, yet a
        // null intent is still handled above.
        return START_NOT_STICKY;
    }

}
