package unnamed;

/** The subtitles part of the player's controls view (TransportControls). */
public interface ControlsView {
    void setTurnOffSubtitlesListener(ButtonListener listener);

    void setTurnOnSubtitlesListener(ButtonListener listener);

    void showTurnSubtitlesOnButton();

    void showTurnSubtitlesOffButton();

    void hideSubtitlesButton();

    void showSubtitlesButton();
}
