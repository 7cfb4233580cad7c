package unnamed;

import android.view.ViewGroup;

import uk.co.quarator.smpan.SMPFacade;
import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity;

/**
 * The full-screen playout's link to the player: while the player is there the activity finishes
 * when the player is unprepared or stops, and hears the full-screen navigation; the player shows in
 * the playout's container, in the playout's mode. The activity removes these listeners again when it
 * is destroyed. The playout is active (it stops and pauses the player when it goes) when it has the
 * player to itself: not when the embedded player went full screen (its holder has started).
 */
public final class FullScreenPlayoutController {
    public final ModeFactory mode;
    public final ImageTarget smp;
    public final FullScreenPlayoutActivity activity;
    public final ViewGroup container;
    public final PlayerPlugin[] plugins;
    public final boolean isActive;
    public final ImageTarget.Unprepared unpreparedListener;
    public final ImageTarget.Stopping stoppingListener;
    public final ImageTarget.Metadata metadataListener;
    public final NavigationListener navigationListener;

    public FullScreenPlayoutController(ModeFactory mode, SMPFacade smp, FullScreenPlayoutActivity activity,
                                       ViewGroup container, PlayerPlugin[] plugins) {
        this.mode = mode;
        this.smp = smp;
        this.activity = activity;
        this.container = container;
        this.plugins = plugins;
        this.isActive = smp != null && !smp.mediaPlayerHolder.started;
        this.unpreparedListener = activity::finish;
        this.stoppingListener = activity::finish;
        this.metadataListener = value -> { };
        this.navigationListener = activity::finish;
        if (smp != null) {
            smp.addUnpreparedListener(unpreparedListener);
            smp.addStoppingListener(stoppingListener);
            smp.addMetadataListener(metadataListener);
            smp.fullScreenNavigationController().listeners.add(navigationListener);
            if (mode != null) mode.enter(smp, activity);
            smp.attachView(container);
        }
    }
}
