package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.smpan.SMPFacade;

/**
 * Holds the player's full-screen actions, and the player itself once it is built (the player is
 * built with this holder, so it is set afterwards). It knows whether the player went from its
 * embedded view to full screen (started), and tells its listeners (the controls' presenters) when
 * that changes; it hears the full-screen playout close through the player's full-screen navigation.
 */
public final class MediaPlayerHolder implements NavigationListener {
    public final FullScreenNavigationAction embeddedToFullScreenAction;
    public final FullScreenOnlyAction fullScreenOnlyAction;
    public ImageTarget player;
    /** The embedded player is in full screen. */
    public boolean started;
    /** The player plays in full screen only, so there is no way into full screen to offer. */
    public boolean ready;
    public final List<FullScreenListener> listeners = new CopyOnWriteArrayList<>();

    public MediaPlayerHolder(FullScreenNavigationAction embeddedToFullScreenAction, FullScreenOnlyAction fullScreenOnlyAction) {
        this.embeddedToFullScreenAction = embeddedToFullScreenAction;
        this.fullScreenOnlyAction = fullScreenOnlyAction;
    }

    /** Back from full screen: the video shows in the embedded view again. */
    @Override
    public void fullScreenClosed() {
        if (!started) return;
        started = false;
        ((SMPFacade) player).restoreView();
        for (FullScreenListener listener : listeners) listener.onFullScreenChanged(player, false);
    }
}
