package unnamed;

import java.io.Serializable;

import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity;

/**
 * How a full-screen playout behaves (handed to FullScreenPlayoutActivity as its "modefactory"
 * extra): what back does, and what happens to the player when the activity goes away.
 */
public interface ModeFactory extends Serializable {
    void back(ImageTarget smp, FullScreenPlayoutActivity activity, boolean isActive);

    void detach(ImageTarget smp, boolean isActive);
}
