/*
 * Custom player control bar that inflates a fixed layout into itself, looks up its child views
 * once, and offers show/hide, text and listener-registration methods that a player drives through
 * the PlayerControls and ControlsView interfaces. Button clicks and seek bar changes are handled
 * by separate listener objects that are given this instance; they reach its registered listeners
 * and state through the public static accessors. Shared state includes the isSeeking flag, which
 * stops progress updates while it is true, and the current accessibility view model. Child views
 * are found in initView, which every constructor runs, so methods that touch child views depend on
 * that lookup having run.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.android.sport.R;
import unnamed.AccessibilityNodeInfoInitializer;
import unnamed.AccessibilityViewModel;
import unnamed.ButtonListener;
import unnamed.ColorPair;
import unnamed.ControlsView;
import unnamed.PlayerControls;
import unnamed.ScrubEventListener;
import unnamed.SeekBarChangeListener;
import unnamed.SeekBarContentDescriptionProviding;
import unnamed.TransportControlsClickListener;
import unnamed.ViewAccessibilityDelegate;
import unnamed.Views;

public final class TransportControls extends FrameLayout implements PlayerControls, ControlsView {

    private ImageView stopButton;
    private ImageView playButton;
    private ImageView pauseButton;
    private ImageView liveIconlIndicator;

    private TextView duration;
    private TextView position;
    private TextView simulcastTimeIndicator;
    private TextView elapsedDivider;
    private TextView seekBarLabel;

    private AccessibleSeekBar seekBar;
    private AccessibilityViewModel accessibilityViewModel;
    private LinearLayout seekBarProgressIndicator;

    /**
     * While true, showProgress ignores incoming progress so it does not move the seek bar during a
     * seek; it is changed only through the static setSeeking accessor.
     */
    private boolean isSeeking;

    private View playPauseButtonContainer;
    private View volumeButton;
    private View timeIndicator;

    private SubtitlesButton subtitlesButton;

    /**
     * Play and stop each hold a single listener: registering again replaces the previous one
     * instead of adding to it.
     */
    private ButtonListener playButtonListener;
    private ButtonListener stopButtonListener;

    /**
     * Pause and scrub listeners are plain ArrayLists, while fullscreen, exit-fullscreen and volume
     * listeners use CopyOnWriteArrayList, whose iteration works on a snapshot and does not throw
     * if the list is changed during it.
     */
    private List<ButtonListener> pauseButtonListeners = new ArrayList<>();
    public List<ScrubEventListener> scrubEventListeners = new ArrayList<>();
    private List<ButtonListener> fullScreenListeners = new CopyOnWriteArrayList<>();
    private List<ButtonListener> exitFullScreenListeners = new CopyOnWriteArrayList<>();
    private AccessibilityNodeInfoInitializer accessibilityNodeInfoInitializer;

    private Collection<ButtonListener> volumeButtonListeners = new CopyOnWriteArrayList<>();

    /**
     * Every constructor calls initView after the superclass constructor, so each instance inflates
     * and wires the same layout whichever way it is created.
     */
    public TransportControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public TransportControls(Context context) {
        super(context);
        initView();
    }

    public TransportControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // Accessors used by the listener classes outside this package.
    public static AccessibilityNodeInfoInitializer getAccessibilityNodeInfoInitializer(TransportControls controls) {
        return controls.accessibilityNodeInfoInitializer;
    }

    public static AccessibilityViewModel getAccessibilityViewModel(TransportControls controls) {
        return controls.accessibilityViewModel;
    }

    public static List getExitFullScreenListeners(TransportControls controls) {
        return controls.exitFullScreenListeners;
    }

    public static List getFullScreenListeners(TransportControls controls) {
        return controls.fullScreenListeners;
    }

    public static List getPauseButtonListeners(TransportControls controls) {
        return controls.pauseButtonListeners;
    }

    public static ButtonListener getPlayButtonListener(TransportControls controls) {
        return controls.playButtonListener;
    }

    public static LinearLayout getSeekBarProgressIndicator(TransportControls controls) {
        return controls.seekBarProgressIndicator;
    }

    public static ButtonListener getStopButtonListener(TransportControls controls) {
        return controls.stopButtonListener;
    }

    public static Collection getVolumeButtonListeners(TransportControls controls) {
        return controls.volumeButtonListeners;
    }

    public static void setSeeking(TransportControls controls, boolean isSeeking) {
        controls.isSeeking = isSeeking;
    }

    /**
     * Recomputes where the floating progress label sits relative to the seek bar thumb; see
     * updateSeekBarPositionToFollowThumb.
     */
    public static void updateSeekBarPosition(TransportControls controls) {
        controls.updateSeekBarPositionToFollowThumb();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children directly inside this
        // FrameLayout; every findViewById below depends on this having run first.
        inflater.inflate(R.layout.smp_default_ui, this);

        duration = findViewById(R.id.duration);
        position = findViewById(R.id.position);
        elapsedDivider = findViewById(R.id.elapsed_divider);
        simulcastTimeIndicator = findViewById(R.id.simulcast_time_indicator);
        liveIconlIndicator = findViewById(R.id.live_indicator);
        seekBar = findViewById(R.id.seekbar);

        seekBarLabel = findViewById(R.id.seekbar_label);

        playPauseButtonContainer = findViewById(R.id.container_play_pause);
        playButton = findViewById(R.id.button_play);
        pauseButton = findViewById(R.id.button_pause);
        stopButton = findViewById(R.id.button_stop);
        volumeButton = findViewById(R.id.button_volume);

        timeIndicator = findViewById(R.id.indicator_time);

        subtitlesButton = findViewById(R.id.button_subtitles);

        seekBarProgressIndicator = findViewById(R.id.seek_progress_indicator);

        // Each button gets its own TransportControlsClickListener on this instance, and only the
        // byte tag differs between them, so a tag must stay paired with its button.
        pauseButton.setOnClickListener(new TransportControlsClickListener(this, (byte) 0));

        volumeButton.setOnClickListener(new TransportControlsClickListener(this, (byte) 1));
        findViewById(R.id.button_ff).setOnClickListener(new TransportControlsClickListener(this, (byte) 2));
        findViewById(R.id.button_rr).setOnClickListener(new TransportControlsClickListener(this, (byte) 3));
        playButton.setOnClickListener(new TransportControlsClickListener(this, (byte) 4));
        stopButton.setOnClickListener(new TransportControlsClickListener(this, (byte) 5));
        findViewById(R.id.button_fullscreen).setOnClickListener(new TransportControlsClickListener(this, (byte) 6));
        findViewById(R.id.button_exit_fullscreen).setOnClickListener(new TransportControlsClickListener(this, (byte) 7));

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

        // The seek bar starts hidden and stays so until showSeekBar is called.
        hideSeekBar();
        Views.attach(playPauseButtonContainer, new ViewAccessibilityDelegate(this, (byte) 3));
    }

    /**
     * Keeps the model so it can be read back through the static accessor, and mirrors its content
     * description onto the play/pause container rather than onto the individual buttons.
     */
    private void setAccessibilityLabel(AccessibilityViewModel accessibilityViewModel) {
        this.accessibilityViewModel = accessibilityViewModel;
        playPauseButtonContainer.setContentDescription(accessibilityViewModel.contentDescription);
    }

    /**
     * Centres the progress label over the thumb. For example, thumb centre 200, label width 60 and
     * thumb offset 16 give 200 - 30 + 16 = 186; on a 400-wide seek bar, 186 + 60 < 400 and 186 >
     * 0, so the label moves to 186.
     */
    private void updateSeekBarPositionToFollowThumb() {
        Rect thumbBounds = seekBar.getThumbBounds();
        int centerPoint = thumbBounds.centerX();
        int newPosition = centerPoint - (seekBarProgressIndicator.getWidth() / 2);
        float newX = newPosition + seekBar.getThumbOffset();

        // If the label would cross either edge of the seek bar, its translation is left unchanged,
        // so it stays at its last position instead of being clamped.
        if ((newX + seekBarProgressIndicator.getWidth() < seekBar.getWidth()) && newX > 0) {
            seekBarProgressIndicator.setTranslationX(newX);
        }
    }

    @Override
    public void addExitFullScreenButtonListener(ButtonListener listener) {
        exitFullScreenListeners.add(listener);
    }

    @Override
    public void addFullScreenButtonListener(ButtonListener listener) {
        fullScreenListeners.add(listener);
    }

    @Override
    public final void setTurnOffSubtitlesListener(ButtonListener turnOffSubtitlesListener) {
        subtitlesButton.setTurnOffSubtitlesListener(turnOffSubtitlesListener);
    }

    @Override
    public final void setTurnOnSubtitlesListener(ButtonListener turnOnSubtitlesListener) {
        subtitlesButton.setTurnOnSubtitlesListener(turnOnSubtitlesListener);
    }

    @Override
    public final void showTurnSubtitlesOnButton() {
        subtitlesButton.showTurnSubtitlesOnButton();
    }

    @Override
    public final void showTurnSubtitlesOffButton() {
        subtitlesButton.showTurnSubtitlesOffButton();
    }

    @Override
    public final void addPauseButtonListener(ButtonListener pauseButtonListener) {
        pauseButtonListeners.add(pauseButtonListener);
    }

    @Override
    public final void addPlayButtonListener(ButtonListener playButtonListener) {
        this.playButtonListener = playButtonListener;
    }

    @Override
    public final void addScrubEventListener(ScrubEventListener scrubEventListener) {
        this.scrubEventListeners.add(scrubEventListener);
    }

    @Override
    public void addStopButtonListener(ButtonListener stopButtonListener) {
        this.stopButtonListener = stopButtonListener;
    }

    @Override
    public void addVolumeButtonListener(ButtonListener listener) {
        volumeButtonListeners.add(listener);
    }

    @Override
    public void hideEnterFullScreen() {
        // The fullscreen, exit-fullscreen and volume buttons are looked up again on each call
        // instead of being read from a field.
        findViewById(R.id.button_fullscreen).setVisibility(View.GONE);
    }

    @Override
    public void hideExitFullScreen() {
        findViewById(R.id.button_exit_fullscreen).setVisibility(View.GONE);
    }

    @Override
    public void hideLiveIndicator() {
        liveIconlIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideSeekBar() {
        seekBar.setVisibility(View.GONE);
    }

    @Override
    public final void hideSeekProgressLabel() {
        // INVISIBLE rather than GONE keeps the label's layout space, so its width stays measured
        // for the centring in updateSeekBarPositionToFollowThumb and nearby views do not shift.
        seekBarProgressIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideSimulcastTimeIndicator() {
        simulcastTimeIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideSubtitlesButton() {
        subtitlesButton.hideSubtitlesButton();
    }

    @Override
    public void hideTimeIndicator() {
        timeIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideVolumeButton() {
        findViewById(R.id.button_volume).setVisibility(View.GONE);
    }

    public void setAccessibilityNodeInfoInitializer(AccessibilityNodeInfoInitializer nextInitializer) {
        accessibilityNodeInfoInitializer = nextInitializer;
    }

    @Override
    public void setSeekBarContentDescriptionProviding(SeekBarContentDescriptionProviding seekBarContentDescriptionProviding) {
        seekBar.setContentDescriptionProvider(seekBarContentDescriptionProviding);
    }

    @Override
    public final void setSeekBarLabelText(String labelTextValue) {
        seekBarLabel.setText(labelTextValue);
    }

    @Override
    public void showEnterFullScreen() {
        findViewById(R.id.button_fullscreen).setVisibility(View.VISIBLE);
    }

    @Override
    public void showExitFullScreen() {
        findViewById(R.id.button_exit_fullscreen).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveIndicator() {
        liveIconlIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showOnDemandProgress(final String position, final String duration) {
        // The parameter names shadow the position and duration fields, hence the explicit this on
        // the text views.
        elapsedDivider.setVisibility(View.VISIBLE);
        this.duration.setText(duration);
        this.position.setText(position);
    }

    @Override
    public void showPauseButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        // The pause, play and stop show methods each leave exactly one of the three buttons
        // visible and update the container's accessibility label.
        pauseButton.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.GONE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    @Override
    public void showPlayButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    @Override
    public final void showProgress(ColorPair colorPair) {
        if (!isSeeking) {
            // secondary becomes the maximum and primary the current progress; both are cast to
            // int, so any fractional part is dropped.
            this.seekBar.setMax((int) colorPair.secondary);
            this.seekBar.setProgress((int) colorPair.primary);
        }
    }

    @Override
    public void showSeekBar() {
        seekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSeekProgressLabel() {
        // The position is computed before the label is made visible, so it first appears over the
        // thumb rather than at a stale offset.
        updateSeekBarPositionToFollowThumb();
        seekBarProgressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSimulcastProgress(String timeToDisplay) {
        simulcastTimeIndicator.setText(timeToDisplay);
    }

    @Override
    public void showSimulcastTimeIndicator() {
        this.simulcastTimeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStopButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    @Override
    public void showSubtitlesButton() {
        subtitlesButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTimeIndicator() {
        timeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVolumeButton() {
        findViewById(R.id.button_volume).setVisibility(View.VISIBLE);
    }
}
