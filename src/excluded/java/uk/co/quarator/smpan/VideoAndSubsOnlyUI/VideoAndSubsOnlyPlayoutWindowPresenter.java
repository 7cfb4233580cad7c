/*
 * Keeps a playout window view and a surface manager, and in the constructor sets a dispatcher as
 * the view's surface state listener. The dispatcher is built from this presenter and that manager.
 * A static accessor returns the view.
 */
package uk.co.quarator.smpan.VideoAndSubsOnlyUI;

import unnamed.CanManageSurfaces;
import unnamed.PlayoutWindowView;
import unnamed.TypeDispatcher;

public class VideoAndSubsOnlyPlayoutWindowPresenter {

    private final PlayoutWindowView playoutWindowView;
    private final CanManageSurfaces canManageSurfaces;

    public VideoAndSubsOnlyPlayoutWindowPresenter(PlayoutWindowView playoutWindowView, CanManageSurfaces canManageSurfaces){
        this.playoutWindowView = playoutWindowView;
        this.canManageSurfaces = canManageSurfaces;
        playoutWindowView.setSurfaceStateListener(new TypeDispatcher((byte) 17, this, canManageSurfaces, false));
    }

    /**
     * Static accessor, so other code can read the view field through a presenter reference.
     */
    public static PlayoutWindowView getPlayoutWindowView(VideoAndSubsOnlyPlayoutWindowPresenter presenter) {
        return presenter.playoutWindowView;
    }
}
