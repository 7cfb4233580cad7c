package unnamed;

/** Hears a decoder (PlayerControls2.addListener); the logging decoder wraps it before passing it on. */
public interface PlayerListener {
}
