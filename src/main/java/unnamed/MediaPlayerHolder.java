package unnamed;

/**
 * Holds the player's full-screen actions, and the player itself once it is built (the player is
 * built with this holder, so it is set afterwards).
 */
public final class MediaPlayerHolder {
    public final FullScreenNavigationAction embeddedToFullScreenAction;
    public final FullScreenOnlyAction fullScreenOnlyAction;
    public ImageTarget player;

    public MediaPlayerHolder(FullScreenNavigationAction embeddedToFullScreenAction, FullScreenOnlyAction fullScreenOnlyAction) {
        this.embeddedToFullScreenAction = embeddedToFullScreenAction;
        this.fullScreenOnlyAction = fullScreenOnlyAction;
    }
}
