package unnamed;

/** A full-screen mode as its implementations name it (AlexaLinkingTracker kind 4 is the embedded-to-full-screen one). */
public interface FullScreenModeHandler extends ModeFactory {
}
