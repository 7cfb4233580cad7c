package unnamed;

import android.content.Context;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControls;

/** The player's default ViewFactory: its controls are the transport controls. */
public final class DefaultViewFactory implements ViewFactory {
    public final byte kind;

    public DefaultViewFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public PlayerControls controlsView(Context context) {
        return new TransportControls(context);
    }
}
