package uk.co.quarator.android.sport.feature.radio;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;

import uk.co.quarator.android.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;

import uk.co.quarator.android.media.player.AudioPlayer;
import uk.co.quarator.android.media.player.PlayerListener;
import uk.co.quarator.android.media.player.PlayerLog;
import uk.co.quarator.android.media.player.PlayerState;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.radio.model.Station;
import uk.co.quarator.android.sport.feature.radio.model.StreamHandle;
import uk.co.quarator.android.sport.feature.radio.ui.RadioNotificationActivity;
import uk.co.quarator.android.sport.network.StationRequest;
import uk.co.quarator.android.sport.preferences.PlaybackPrefs;
import uk.co.quarator.android.sport.stats.PlaybackTracker;

/**
 * Local service for carrying out audio playback.
 */
public class RadioPlayerService extends Service implements RadioListener {

  /**
   * ID of the playback notification.
   */
  private static final int MINUTES_LISTENED_NOTIFICATION_ID = 260680;
  /**
   * Number of retries to connect to the network.
   */
  private static final int CONNECTION_RETRIES = 4;
  /**
   * Milliseconds between connection retries.
   */
  private static final int CONNECTION_DELAY = 5000;
  /**
   * List of listeners for Radio Progress.
   */
  private final List<PlayerListener> listeners = new ArrayList<PlayerListener>();
  /**
   * The audio player instance being used for playback.
   */
  AudioPlayer player;
  /**
   * The current state of the player as far as any listeners know.
   */
  private PlayerState state = PlayerState.IDLE;
  /**
   * The number of times playback has been attempted.
   */
  private int retryCount;
  /**
   * Handler to queue up tasks.
   */
  private Handler handler;
  /**
   * A retry at playback is pending.
   */
  private boolean retryPending;
  /**
   * Task to retry the playback.
   */
  private Runnable retryRunnable = new RetryTask(this);
  /**
   * If we have current audio focus.
   */
  int audioFocusState = -1;

  /**
   * Handler for audio player events.
   */
  private final PlayerListener playerListener = new PlayerEventHandler(this);

  /**
   * Audio focus is requested and abandoned through this manager with audioFocusListener as the
   * key, so both must use the same listener object.
   */
  private AudioManager audioManager;
  private AudioManager.OnAudioFocusChangeListener audioFocusListener = new FocusChangeListener(this);

  /**
   * Handle playback interruption due to loss of audio focus, such as a call or SMS.
   *
   * @param focusChange the focus change.
   */
  protected void onAudioFocusChange(int focusChange)
  {
    // A loss that allows ducking lowers the volume until focus returns. Any other loss of focus,
    // transient or full, stops playback with reason "interruption" and gives up focus.
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
        player.setVolume(1.0f);
        break;

      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        duckVolume();
        break;

      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        stopPlayback("interruption", true);
        break;

      default:
        break;
    }
  }

  /**
   * Receiver for noise becoming an issue.
   */
  private BroadcastReceiver noisyReceiver = new NoisyAudioReceiver(this);

  /**
   * Action to stop playback of the stream.
   */
  public static final String ACTION_STOP = "uk.co.quarator.android.sport.feature.radio.PAUSE";

  /**
   * Stream value last used to start playback, or off before the first play.
   */
  private String streamUrl = "off";

  /**
   * The station last chosen for playback, or null if none has been.
   */
  Station station;

  /**
   * Every registration here is undone in onDestroy: the player listener and the noisy-audio
   * receiver.
   */
  @Override
  public void onCreate()
  {
    super.onCreate();
    player = new AudioPlayer(this);
    player.addListener(playerListener);
    handler = new Handler();
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
  }

  @Override
  public void onDestroy()
  {
    // Playback is stopped and tracked before the player listener is removed, so the final state
    // change still reaches listeners.
    super.onDestroy();
    stopPlayback("device", true);
    player.removeListener(playerListener);
    unregisterReceiver(noisyReceiver);
  }

  /**
   * Only ACTION_STOP, sent by the notification's stop button, does anything. Other intents merely
   * keep the service started. NOT_STICKY means the system will not recreate it after killing it.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_STOP)) {
      stopPlayback("device", true);
    }
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent arg0)
  {
    return new RadioBinder(this);
  }

  public void playStation(final Station station, final String reason)
  {
    if (station != null) {
      // The start time is stored before playing so getListeningMinutes counts from this press.
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(Calendar.getInstance().getTime());
      PlaybackPrefs.setPlaybackStartTime(this, calendar.getTimeInMillis());
      PlaybackTracker.getInstance(this).trackPlay(station, station.getPlayStatsLabel(), reason);
      play(station);
    }
  }

  /**
   * Start playing the given station.
   *
   * @param station Station to use
   */
  private void play(final Station station)
  {
    ((RadioController) FeatureRegistry.getFeature("radio")).addListener(this);
    // Without focus nothing is stopped or started and the state stays as it was.
    requestAudioFocus();

    if (!hasAudioFocus()) {
      PlayerLog.error("RadioPlayerService", "Couldn't get audio focus");
    }
    else {
      // Going to IDLE first and then BUFFERING makes setState call startService. Focus is held at
      // this point, so the IDLE step does not stop the service.
      setState(PlayerState.IDLE);
      player.stop();

      this.station = station;
      streamUrl = ((RadioController) FeatureRegistry.getFeature("radio")).getStreamUrl();

      final StationRequest request = new StationRequest(this);
      final StreamHandle streamHandle = station.getStreamSource().openStream(request, streamUrl);
      setState(PlayerState.BUFFERING);

      if (streamHandle != null) {
        streamHandle.setCallback(new StreamCallback(this));
      }
      else {
        // A station that yields no stream handle goes through the same retry path as a stalled
        // stream.
        retry();
      }
    }
  }

  /**
   * Retry playback; after too many retries give up and report the failure.
   */
  final void retry()
  {
    // The first call only marks a retry as pending. Later calls reschedule until retryPlayback has
    // raised retryCount to CONNECTION_RETRIES (4), then give up and reset the count.
    if (!retryPending) {
      setState(PlayerState.BUFFERING);
      retryPending = true;
      scheduleRetry();
    }
    else if (retryCount >= CONNECTION_RETRIES) {
      retryCount = 0;
      retryPending = false;
      setState(PlayerState.IDLE);
      abandonAudioFocus();

      for (PlayerListener listener : listeners) {
        listener.onPlaybackFailed(station.getId());
      }

      // Needs station to be set, because its id and labels are read here.
      PlaybackTracker.getInstance(this).trackPlaybackFailed(station, station.getPlayStatsLabel(), getListeningMinutes());
    }
    else {
      scheduleRetry();
    }
  }

  /**
   * Retry after a defined delay.
   */
  private void scheduleRetry()
  {
    // Cancelling first keeps at most one retryRunnable queued on the handler.
    cancelRetry();
    handler.postDelayed(retryRunnable, CONNECTION_DELAY);
  }

  /**
   * Cancel a pending retry regardless of whether it is pending now.
   */
  private void cancelRetry()
  {
    handler.removeCallbacks(retryRunnable);
  }

  /**
   * Try to get permission to play audio.
   */
  private void requestAudioFocus()
  {
    // Skips the request while focus is held. The state only changes on GRANTED, so a refused
    // request leaves it at -1.
    if (audioFocusState != AudioManager.AUDIOFOCUS_GAIN) {
      final int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
      if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
        player.setVolume(1.0f);
      }
    }
  }

  /**
   * See if we got audio focus last time we asked for it.
   */
  private boolean hasAudioFocus()
  {
    return audioFocusState == AudioManager.AUDIOFOCUS_GAIN;
  }

  /**
   * Give up audio focus.
   */
  private void abandonAudioFocus()
  {
    // Resetting to -1 lets a later move to IDLE in setState call stopSelf.
    audioFocusState = -1;
    audioManager.abandonAudioFocus(audioFocusListener);
  }

  /**
   * Cancel a pending retry, if there is one.
   */
  private void stopRetrying()
  {
    if (retryPending) {
      retryPending = false;
      cancelRetry();
    }
  }

  final void duckVolume()
  {
    player.setVolume(0.2f);
  }

  /**
   * Prepare the notification that playback is available.
   *
   * @return the built notification for display to the user
   */
  private Notification buildNotification()
  {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.native_media_channel_id));
    builder.setSmallIcon(android.R.drawable.ic_media_play);
    builder.setContentTitle(getResources().getString(R.string.radio_notification_title));
    builder.setContentText(station.getName());
    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
    style.bigText(station.getName());
    builder.setStyle(style);

    Intent intent;
    PendingIntent pendingIntent;

    // The stop action sends ACTION_STOP back to onStartCommand. Needs station to be set, because
    // its name fills the notification.
    intent = new Intent(this, RadioPlayerService.class);
    intent.setAction(ACTION_STOP);
    pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    builder.addAction(R.drawable.ic_media_stop, this.getString(R.string.radio_stop_notification), pendingIntent);

    intent = new Intent(this, RadioNotificationActivity.class);
    pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    builder.setContentIntent(pendingIntent);

    builder.setTicker(station.getName());

    return builder.build();
  }

  /**
   * Get the minutes the user is listening for from local storage and the current time.
   *
   * @return the number of minutes since last play was pressed after a stop, or zero
   */
  private String getListeningMinutes()
  {
    String minutesListening;

    // A stored start of zero or less yields "0". Otherwise whole minutes are rounded down, so
    // 150000 ms gives "2".
    long startMillis = PlaybackPrefs.getPlaybackStartTime(this);
    if (startMillis > 0) {
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(Calendar.getInstance().getTime());
      long millis = calendar.getTimeInMillis() - startMillis;
      minutesListening = "" + (int) Math.floor(millis / 1000L / 60.0);
    }
    else {
      minutesListening = "0";
    }

    return minutesListening;
  }

  /**
   * Try to play the station again, counting the attempt.
   */
  protected void retryPlayback()
  {
    retryCount += 1;
    play(station);
  }

  /**
   * A stall on the current station starts a retry. Stalls for any other id are passed on as
   * failures.
   */
  protected void onStreamStalled(final String source)
  {
    if (source.equals(station.getId())) {
      retry();
    }
    else {
      for (PlayerListener listener : listeners) {
        listener.onPlaybackFailed(source);
      }
    }
  }

  protected void onPlayerStateChanged(final String id, final PlayerState newState, final PlayerState oldState)
  {
    // While a retry is pending, intermediate states are dropped so listeners keep seeing
    // BUFFERING. Only PLAYING clears the pending retry and is passed on.
    if (id.equals(station.getId())) {
      if (!retryPending) {
        setState(newState);
      }
      else if (newState == PlayerState.PLAYING) {
        retryPending = false;
        retryCount = 0;
        setState(newState);
      }
    }
    else {
      for (PlayerListener listener : listeners) {
        listener.onStateChanged(id, newState, oldState);
      }
    }
  }

  protected void notifyProgress(final String id, final int position, final int duration)
  {
    for (PlayerListener listener : listeners) {
      listener.onProgress(id, position, duration);
    }
  }

  protected void notifyError(String errorCode)
  {
    for (PlayerListener listener : listeners) {
      listener.onError(errorCode);
    }
  }

  /**
   * Stop playback, set status to IDLE and cleanup retries.
   *
   * @param reason           for the playback has stopped
   * @param abandonAudioFocus should the audio focus be given up
   */
  public void stopPlayback(final String reason, final boolean abandonAudioFocus)
  {
    ((RadioController) FeatureRegistry.getFeature("radio")).removeListener(this);
    // Focus is abandoned before IDLE is set, so setState stops the service here when focus is
    // given up.
    if (abandonAudioFocus) {
      RadioPlayerService.this.abandonAudioFocus();
    }

    setState(PlayerState.IDLE);
    player.stop();
    stopRetrying();

    // Stop is only tracked once a station has been chosen.
    if (station != null) {
      PlaybackTracker.getInstance(this).trackStop(station, station.getStopStatsLabel(), getListeningMinutes(), reason);
    }
  }

  @Override
  public void onStationsChanged(final int changeId, final Collection<Station> stations, final String changedStation)
  {
    boolean changeForCurrent = false;

    // The station is replaced by the new object with the same id, so later names and labels come
    // from the latest list.
    for (Station response : stations) {
      if (station != null && response.getId().equals(station.getId())) {
        station = response;
        changeForCurrent = true;
      }
    }

    if (getState() == PlayerState.PLAYING || getState() == PlayerState.BUFFERING) {
      if (!changeForCurrent) {
        stopPlayback("service unplayable", true);
      }
      else if (!TextUtils.equals(((RadioController) FeatureRegistry.getFeature("radio")).getStreamUrl(), streamUrl)) {
        play(station);
      }
    }
  }

  /**
   * Listeners hear only real changes, and each change reads station's id, so a station must be set
   * before the state can move.
   */
  private void setState(PlayerState newState)
  {
    PlayerLog.d("RadioPlayerService", state + " - " + newState);

    PlayerState oldState = state;
    state = newState;

    if (oldState != state) {
      for (PlayerListener listener : listeners) {
        listener.onStateChanged(station.getId(), state, oldState);
      }

      // Entering IDLE removes the foreground notification, and stops the service only if audio
      // focus has already been abandoned.
      if (state == PlayerState.IDLE) {
        // stopForeground calls notificationManager.cancel for us, so we don't need that below.
        if (audioFocusState == -1) {
          stopSelf();
        }
        stopForeground(true);
      }
      else if (oldState == PlayerState.IDLE) {
        // player has left the idle state
        startService(new Intent(this, this.getClass()));
      }
      else if (oldState == PlayerState.BUFFERING) {
        // player has moved from buffering to a stable state
        startForeground(MINUTES_LISTENED_NOTIFICATION_ID, buildNotification());
      }
    }
  }

  public PlayerState getState()
  {
    return state;
  }

  public void addListener(PlayerListener listener)
  {
    listeners.add(listener);
  }
}
