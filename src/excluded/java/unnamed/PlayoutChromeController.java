/*
 * Connects a playout window and the container's system UI visibility to a player-state hub. The
 * constructor registers an error-state listener and a loading listener with the hub. detach and
 * attach remove and re-add those same two listener objects.
 */
package unnamed;

import android.view.ViewGroup;

import uk.co.quarator.smpan.SMPFacade;
import uk.co.quarator.smpan.ui.playoutwindow.AndroidPlayoutWindow;
import uk.co.quarator.smpan.ui.systemui.SMPChromePresenter;

public final class PlayoutChromeController implements Lifecycle {

    public final ListenerHub playerState;
    public final SMPFacade facade;
    public boolean listening = false;
    public final ViewGroup container;
    public final ActionDispatcher2 errorListener;
    public final LoadingListenerAdapter loadingListener;

    public PlayoutChromeController(ListenerHub playerState, SMPFacade facade, ViewGroup container, SMPChromePresenter chromePresenter, AndroidPlayoutWindow playoutWindow) {
        this.playerState = playerState;
        this.facade = facade;
        this.container = container;
        // The window listener and the visibility listener are not kept in fields, and detach does
        // not remove them.
        playoutWindow.addUIListener(new WindowUiListener(this));
        // Kept in a field so detach and attach can act on the exact instance that was registered.
        this.errorListener = new ActionDispatcher2(this, (byte) 3);
        playerState.addErrorStateListener(this.errorListener);
        this.loadingListener = new LoadingListenerAdapter(this, (byte) 3);
        playerState.addLoadingListener(this.loadingListener);
        container.setOnSystemUiVisibilityChangeListener(new VisibilityListener(this, chromePresenter));
    }

    @Override
    public final void detach() {
        this.playerState.removeLoadingListener(this.loadingListener);
        this.playerState.removeErrorStateListener(this.errorListener);
    }

    @Override
    public final void attach() {
        this.playerState.addLoadingListener(this.loadingListener);
        this.playerState.addErrorStateListener(this.errorListener);
    }
}
