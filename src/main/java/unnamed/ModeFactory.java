package unnamed;

import java.io.Serializable;

import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity;

/**
 * How a full-screen playout behaves (handed to FullScreenPlayoutActivity as its "modefactory"
 * extra): what entering does, what leaving the activity by back does (exit), and what happens to
 * the player when the activity goes away (leave). The activity calls back and detach, which are
 * exit and leave.
 */
public interface ModeFactory extends Serializable {
    void enter(ImageTarget player, FullScreenPlayoutActivity activity);

    void exit(ImageTarget player, FullScreenPlayoutActivity activity, boolean stopPlayback);

    void leave(ImageTarget player, boolean stopPlayback);

    default void back(ImageTarget smp, FullScreenPlayoutActivity activity, boolean isActive) {
        exit(smp, activity, isActive);
    }

    default void detach(ImageTarget smp, boolean isActive) {
        leave(smp, isActive);
    }
}
