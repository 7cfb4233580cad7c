/*
 * Contract for a media player's control surface. Callers register listeners for button and scrub
 * events. They toggle fullscreen, live, seek bar, time and volume elements through show and hide
 * pairs. They also push progress, labels and accessibility info for the play, pause and stop
 * buttons.
 */
package unnamed;

public interface PlayerControls {
    void addExitFullScreenButtonListener(ButtonListener listener);

    void addFullScreenButtonListener(ButtonListener listener);

    void addPauseButtonListener(ButtonListener listener);

    void addPlayButtonListener(ButtonListener listener);

    void addScrubEventListener(ScrubEventListener listener);

    void addStopButtonListener(ButtonListener listener);

    void addVolumeButtonListener(ButtonListener listener);

    void hideEnterFullScreen();

    void hideExitFullScreen();

    void hideLiveIndicator();

    void hideSeekBar();

    void hideSeekProgressLabel();

    void hideSimulcastTimeIndicator();

    void hideTimeIndicator();

    void hideVolumeButton();

    /**
     * The provider supplies the seek bar's content descriptions, separately from the visible text
     * set by setSeekBarLabelText.
     */
    void setSeekBarContentDescriptionProviding(SeekBarContentDescriptionProviding contentDescriptionProviding);

    void setSeekBarLabelText(String seekBarText);

    void showEnterFullScreen();

    void showExitFullScreen();

    void showLiveIndicator();

    /**
     * On-demand progress takes two preformatted labels: the current time and the remaining time.
     */
    void showOnDemandProgress(String currentPlayerTimeLabel, String remainingTimeLabel);

    void showPauseButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityInfo);

    void showPlayButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityInfo);

    void showProgress(ColorPair color);

    void showSeekBar();

    void showSeekProgressLabel();

    /**
     * Simulcast progress takes a single label rather than current and remaining times.
     */
    void showSimulcastProgress(String seekBarLabel);

    void showSimulcastTimeIndicator();

    void showStopButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityInfo);

    void showTimeIndicator();

    void showVolumeButton();
}
