package unnamed;

/** What the player does to go from the embedded view to full screen. */
public interface FullScreenNavigationAction {
    void enterFullScreen(ImageTarget player);
}
