package unnamed;

/** Hears a button of the player's controls (play, pause, stop, volume, full screen). */
public interface ButtonListener {
    void buttonPressed();
}
