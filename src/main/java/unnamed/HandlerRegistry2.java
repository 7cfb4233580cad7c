/*
 * HashMap filled at construction with two dnc entries, keyed MediaDescriptor.ON_DEMAND with tag 0
 * and LIVE with tag 1, each given this map.
 */
package unnamed;

import java.util.HashMap;

public final class HandlerRegistry2 extends HashMap {
    public final MediaPlayerPresenter sourceHandler;
    public final PlayerControls fallbackHandler;

    public HandlerRegistry2(MediaPlayerPresenter sourceHandler, PlayerControls fallbackHandler) {
        this.sourceHandler = sourceHandler;
        this.fallbackHandler = fallbackHandler;
        // Both handler fields are set before the puts, since each dnc receives this while the
        // constructor is still running.
        this.put(MediaDescriptor.ON_DEMAND, new dnc(this, (byte)0));
        this.put(MediaDescriptor.LIVE, new dnc(this, (byte)1));
    }
}
