/*
 * Mirrors the current cast session on screen and sends the user's commands to the cast controller,
 * which every method fetches afresh from FeatureRegistry under "cast". onResume subscribes the
 * activity as a listener, resets the views and seek bars, draws the session, and closes the screen
 * if nothing is connected. After that, onCastStateChanged either closes the screen or calls
 * refreshCastState, which redraws every control from the session state. Button and key handlers
 * only call the controller, so the screen changes only when the next state callback arrives.
 * onPause unsubscribes, so a paused screen gets no updates.
 */
package uk.co.quarator.android.sport.feature.cast.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.cast.CastController;
import uk.co.quarator.android.sport.feature.cast.CastListener;
import uk.co.quarator.android.sport.feature.cast.model.CastMediaItem;
import uk.co.quarator.android.sport.feature.cast.model.CastSessionState;
import uk.co.quarator.android.sport.log.Logger;
import uk.co.quarator.android.sport.stats.PlaybackTracker;
import uk.co.quarator.cast.PlaybackType;
import uk.co.quarator.cast.errors.CastError;

public class CastControlActivity extends BaseActivity implements CastListener
{

  /**
   * A missing bar is ignored, so layouts without this bar still work; the long is cast to int
   * before it is applied.
   */
  private void setSeekBarMax(final int barId, final long newValue) {
    SeekBar bar = (SeekBar) findViewById(barId);
    if (bar != null) {
      bar.setMax((int) newValue);
    }
  }

  private void setViewVisibility(final View view, final int visibility) {
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  /**
   * The spinner should show for player states 4 and 0, but it is only ever set VISIBLE for 4, so
   * state 0 leaves it GONE. The view is touched only when the wanted and current visibility
   * differ. The result is the visibility read back after any change: state 4 with the spinner GONE
   * gives VISIBLE and true, state 0 gives false. A missing spinner reads as GONE, so the result is
   * false.
   */
  private boolean updateBufferingSpinner(CastSessionState state)
  {
    ProgressBar spinner =  (ProgressBar) findViewById(R.id.buffering_spinner);
    boolean visible = state.getPlayerState() == 4 || state.getPlayerState() == 0;
    boolean currentVisisble = getViewVisibility(spinner) == View.VISIBLE;

    //only change if something is different
    if (visible != currentVisisble) {
      setViewVisibility(spinner, state.getPlayerState() == 4 ? View.VISIBLE : View.GONE);
      currentVisisble = getViewVisibility(spinner) == View.VISIBLE;
      Logger.d("CastFeature", "updateBufferingSpinner - " + currentVisisble);
    }

    return currentVisisble;
  }

  /**
   * A null view counts as GONE, so callers can treat missing views as hidden.
   */
  private int getViewVisibility(final View view) {
    int visibility = View.GONE;

    if (view != null) {
      visibility = view.getVisibility();
    }

    return visibility;
  }

  private void setSeekBarProgress(final int barId, final long progress) {
    SeekBar bar = (SeekBar) findViewById(barId);
    if (bar != null) {
      bar.setProgress((int) progress);
    }
  }

  /**
   * Does nothing without a media item. The secondary title puts the controller's device name into
   * a string resource, and the summary is hidden when it is null or empty. It then picks the
   * playback controls from the item's stop-only flag.
   */
  private void updateMediaInfo(CastSessionState state){
    CastMediaItem item = state.getMediaItem();

    if (item != null) {
      CastController castController = (CastController) FeatureRegistry.getFeature("cast");

      TextView title = (TextView) findViewById(R.id.title);
      TextView secondaryTitle = (TextView) findViewById(R.id.secondary_title);
      TextView summary = (TextView) findViewById(R.id.summary);

      if (title != null) title.setText(item.getTitle());
      if (secondaryTitle != null) secondaryTitle.setText(this.getString(R.string.cast_to_device, castController.getDeviceName()));

      if (summary != null){
        //only show summary text if there is something to show
        if (item.getSummary() != null && !item.getSummary().equals("")) {
          summary.setVisibility(View.VISIBLE);
          summary.setText(item.getSummary());
        }
        else {
          summary.setVisibility(View.GONE);
        }
      }

      //update playback controls
      updatePlaybackButtons(item.isStopOnly());
    }
  }

  /**
   * Treats the value as whole seconds and pads each field to two digits: 3725 gives 1, 2 and 5,
   * shown as "01:02:05". Hours are not wrapped, so 100 hours shows as "100:00:00".
   */
  private void setTimeText(final int timeViewId, final long duration) {
    TextView progress = (TextView) findViewById(timeViewId);

    if (progress != null) {
      int hours = (int) (duration/3600);
      int minutes = (int) (duration/60) % 60;
      int seconds = (int) (duration % 60);

      String time = "";

      time += (hours < 10) ? "0" + hours : "" + hours;
      time += ":";
      time += (minutes < 10) ? "0" + minutes : "" + minutes;
      time += ":";
      time += (seconds < 10) ? "0" + seconds : "" + seconds;

      progress.setText(time);
    }
  }

  /**
   * The button shows the action a press will take: when muted it shows the unmute icon and
   * description.
   */
  private void updateMuteButton(CastSessionState state){
    ImageButton muteVolumeButton = (ImageButton) findViewById(R.id.mute_volume_button);

    if (muteVolumeButton != null) {
      if (state.isMuted()) {
        muteVolumeButton.setContentDescription(this.getString(R.string.cast_unmute_sound_description));
        muteVolumeButton.setImageResource(R.drawable.ic_cast_action_unmute);
      }
      else {
        muteVolumeButton.setContentDescription(this.getString(R.string.cast_mute_sound_description));
        muteVolumeButton.setImageResource(R.drawable.ic_cast_action_mute);
      }
    }
  }

  /**
   * A stop-only item shows just the stop button and hides the seek bar and timings. Otherwise
   * updatePlayPauseButtons picks between play and pause. In onResume and onConfigurationChanged
   * this runs after initDurationBar, so the seek-bar visibility set here is the one that stays.
   */
  private void updatePlaybackButtons(boolean isStoppedState){
    ImageButton pauseButton = (ImageButton) findViewById(R.id.pause_button);
    ImageButton playButton = (ImageButton) findViewById(R.id.play_button);
    ImageButton stopButton = (ImageButton) findViewById(R.id.stop_button);

    SeekBar seekBar = (SeekBar) findViewById(R.id.cast_duration_bar);
    View castTimings = findViewById(R.id.cast_timings);

    if (isStoppedState) {
      setViewVisibility(playButton, View.GONE);
      setViewVisibility(pauseButton, View.GONE);
      setViewVisibility(stopButton, View.VISIBLE);
      setViewVisibility(seekBar, View.GONE);
      setViewVisibility(castTimings, View.GONE);
    }
    else {
      updatePlayPauseButtons();
      setViewVisibility(stopButton, View.GONE);
      setViewVisibility(seekBar, View.VISIBLE);
      setViewVisibility(castTimings, View.VISIBLE);
    }
  }

  /**
   * Visibility follows whether the session has subtitles. The colours are set even while hidden,
   * so the button is styled correctly when it appears: enabled is black on yellow, disabled is
   * white on transparent.
   */
  private void updateSubtitlesButton(CastSessionState state) {
    Button subtitlesButton = (Button) findViewById(R.id.subtitles_button);
    setViewVisibility(subtitlesButton, state.hasSubtitles() ? View.VISIBLE : View.GONE);

    if(subtitlesButton != null) {
      if (state.isSubtitlesEnabled()) {
        subtitlesButton.setContentDescription(this.getString(R.string.cast_disable_subtitles_description));
        subtitlesButton.setTextColor(this.getResources().getColor(android.R.color.black));
        subtitlesButton.setBackgroundColor(this.getResources().getColor(R.color.sport_yellow));
      } else {
        subtitlesButton.setContentDescription(this.getString(R.string.cast_enable_subtitles_description));
        subtitlesButton.setTextColor(this.getResources().getColor(android.R.color.white));
        subtitlesButton.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
      }
    }
  }

  /**
   * With no image the view becomes INVISIBLE rather than GONE, so it keeps its space in the
   * layout. The description reads the media item's title, which refreshCastState checks for null
   * before calling this.
   */
  private void updateProgrammeImage(CastSessionState state)
  {
    ImageView imageView = (ImageView) findViewById(R.id.cast_programme_image);
    if (imageView != null) {

      if (state.getImage() != null) {
        imageView.setContentDescription(state.getMediaItem().getTitle());
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(state.getImage());
      } else {
        imageView.setVisibility(View.INVISIBLE);
      }

    }
  }

  /**
   * Elapsed time and duration feed both the text and the seek bar, so the bar's max and progress
   * use the same units as the labels.
   */
  private void updateProgress(CastSessionState state){
    long elapsed = state.getPosition();
    long duration = state.getDuration();

    setTimeText(R.id.elapsed_time, elapsed);
    setTimeText(R.id.duration, duration);

    setSeekBarMax(R.id.cast_duration_bar, duration);
    setSeekBarProgress(R.id.cast_duration_bar, elapsed);

    // Volume is multiplied by 100 to fit the 0–100 range set in initVolumeBar; 0.456 becomes 45
    // because the int cast truncates.
    setSeekBarProgress(R.id.cast_volume_bar, (int)(state.getVolume() * 100));
  }

  /**
   * The max and starting progress are set only when a session exists, but the listener is attached
   * either way.
   */
  private void initVolumeBar()
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    CastSessionState state = castController.getSessionState();

    if (state != null){
      double volume = state.getVolume() * 100;
      setSeekBarMax(R.id.cast_volume_bar, 100);
      setSeekBarProgress(R.id.cast_volume_bar, (int)volume);
    }

    SeekBar seekBar = (SeekBar) findViewById(R.id.cast_volume_bar);
    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
    }
  }

  /**
   * A live item hides the bar and gets no seek listener; any other item shows the bar and attaches
   * DurationSeekListener. Without a session or media item the bar is left as the layout made it.
   */
  private void initDurationBar()
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    SeekBar seekBar = (SeekBar) findViewById(R.id.cast_duration_bar);

    if (seekBar != null) {
      CastSessionState state = castController.getSessionState();
      if (castController != null && state != null && state.getMediaItem() != null) {

        //hide bar if this is playing live audio/video
        if (castController.getSessionState().getMediaItem().getPlaybackType() == PlaybackType.LIVE) {
          seekBar.setVisibility(View.GONE);
        }
        else {
          seekBar.setVisibility(View.VISIBLE);
          seekBar.setOnSeekBarChangeListener(new DurationSeekListener(this));
        }
      }
    }
  }

  /**
   * Redraws only when there is both a session state and a media item. The spinner is settled
   * first, because its result decides whether the playback buttons are hidden further down.
   */
  private void refreshCastState()
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");

    if (castController.getSessionState() != null && castController.getSessionState().getMediaItem() != null) {

    CastSessionState state = castController.getSessionState();

      if (state != null){
        boolean isBufferingOrPaused = updateBufferingSpinner(state);

        updateMediaInfo(state);
        updateMuteButton(state);
        updateSubtitlesButton(state);

        // while the spinner shows, hide all playback buttons
        if (isBufferingOrPaused) {
          // This runs after updateMediaInfo, whose call to updatePlaybackButtons would otherwise
          // show these buttons again while the spinner is visible.
          ImageButton pauseButton = (ImageButton) findViewById(R.id.pause_button);
          ImageButton playButton = (ImageButton) findViewById(R.id.play_button);
          ImageButton stopButton = (ImageButton) findViewById(R.id.stop_button);
          setViewVisibility(playButton, View.GONE);
          setViewVisibility(pauseButton, View.GONE);
          setViewVisibility(stopButton, View.GONE);
        }

        updateProgrammeImage(state);
        updateProgress(state);
      }
    }
  }

  /**
   * Reads the controller's own session state rather than a passed one. Player state 2 shows pause;
   * every other state shows play.
   */
  private void updatePlayPauseButtons()
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");

    ImageButton play = (ImageButton) findViewById(R.id.play_button);
    ImageButton pause = (ImageButton) findViewById(R.id.pause_button);

    if (castController.getSessionState().getPlayerState() == 2) {
      setViewVisibility(play, View.GONE);
      setViewVisibility(pause, View.VISIBLE);
    }
    else {
      setViewVisibility(play, View.VISIBLE);
      setViewVisibility(pause, View.GONE);
    }
  }

  /**
   * Operation 0 closes the screen; any other operation falls back to BaseActivity's handling.
   */
  @Override
  public void onCastError(final int op, final CastError err)
  {
    if (op == 0) {
      finish();
    }
    else {
      super.onCastError(op, err);
    }
  }

  @Override
  public void onCastStateChanged(final CastSessionState state, final int cstate) {
    // 0x200 equals 512, so this is true whenever that bit is set, whatever other bits are set:
    // 0x201 also closes the screen.
    if ((cstate & 0x200) == 512) {
      finish();
    }
    else {
      refreshCastState();
    }
  }

  /**
   * While connected, both volume keys are consumed on press and on release, so the device's own
   * volume is not changed. The cast volume only moves on ACTION_DOWN, so one press gives one step.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");

    if (castController.isConnected()) {
      int action = event.getAction();
      int keyCode = event.getKeyCode();
      switch (keyCode) {
        case KeyEvent.KEYCODE_VOLUME_UP:
          if (action == KeyEvent.ACTION_DOWN) {
            castController.volumeUp();
          }
          return true;
        case KeyEvent.KEYCODE_VOLUME_DOWN:
          if (action == KeyEvent.ACTION_DOWN) {
            castController.volumeDown();
          }
          return true;
        default:
          return super.dispatchKeyEvent(event);
      }
    }
    else {
      return super.dispatchKeyEvent(event);
    }
  }

  @Override
  public void onSenderScreenRequested() {
    this.trackScreenView("sender_control_screen", false);
  }

  /**
   * Acts only when the session's media item has a page URL. prepareToLeave runs before
   * MainActivity starts. FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to
   * the front and clears the activities above it, and the URL goes in the "backToPageUrl" extra.
   */
  public void onBackToStoryButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    CastSessionState state = castController.getSessionState();

    if (state != null){

      CastMediaItem item = state.getMediaItem();

      if (item != null) {
        String targetUri = item.getPageUrl();

        if (targetUri != null) {
          prepareToLeave();

          Intent intent = new Intent(this, MainActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.putExtra("backToPageUrl", targetUri);
          startActivity(intent);

          PlaybackTracker.getInstance(this).trackBackToStory(targetUri);
        }
      }
    }
  }

  /**
   * Inflating the layout again creates new views, so text, visibility and seek listeners are lost.
   * The steps after it rebuild them in the same order as onResume. Views are always found by id,
   * so no old references are kept.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);

    /*
     * If orientation changed, refresh UI and re-init volume and duration bars
     */
    setContentView(R.layout.cast_control_screen);
    initContentView();
    refreshViews();

    initVolumeBar();
    initDurationBar();

    refreshCastState();
  }

  /**
   * Only sets the layout and records the screen visit. All session-based setup waits for onResume,
   * so it also runs again each time the screen returns.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cast_control_screen);

    PlaybackTracker playbackTracker = PlaybackTracker.getInstance(this);
    playbackTracker.trackCastControlScreen();
  }

  @Override
  public void onDoneButtonPressed(View view)
  {
    finish();
  }

  /**
   * Like the other button handlers, this only sends the command; the icon changes when the
   * controller reports the new state.
   */
  public void onMuteVolumeButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.toggleMute();
  }

  /**
   * Paired with addListener in onResume, so the activity gets no state callbacks while paused.
   */
  @Override
  public void onPause()
  {
    super.onPause();
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.removeListener(this);
  }

  public void onPauseButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.pause();
  }

  public void onPlayButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.play();
  }

  /**
   * The listener is added before the views are drawn, so a change during setup still gets a
   * callback. The screen is drawn before the connection check, then closed if nothing is connected
   * or the player state is 0.
   */
  @Override
  public void onResume()
  {
    super.onResume();

    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.addListener(this);

    refreshViews();

    initVolumeBar();
    initDurationBar();

    refreshCastState();

    if (!castController.isConnected()) {
      finish();
    }
    else {
      CastSessionState state = castController.getSessionState();
      if (state != null && state.getPlayerState() == 0) {
        finish();
      }
    }
  }

  public void onStopButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.stop();
  }

  public void onSubtitlesButtonPressed(View view)
  {
    CastController castController = (CastController) FeatureRegistry.getFeature("cast");
    castController.toggleSubtitles();
  }

}
