/*
 * Listener for full-screen changes of an ImageTarget: entering and leaving via
 * FullScreenPlayoutActivity, plus a change notice carrying a boolean.
 */
package unnamed;

import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity;

public interface FullScreenListener
{
    void onEnterFullScreen(final ImageTarget p0, final FullScreenPlayoutActivity p1, final boolean p2);
    
    void onExitFullScreen(final ImageTarget p0, final FullScreenPlayoutActivity p1);
    
    void onFullScreenChanged(final ImageTarget p0, final boolean p1);
}
