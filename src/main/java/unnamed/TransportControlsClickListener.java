package unnamed;

import android.view.View;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControls;

/**
 * A button of the player's controls (TransportControls.initView, by kind): 0 pause, 1 volume, 2
 * fast-forward, 3 rewind, 4 play, 5 stop, 6 full screen, 7 exit full screen. Each tells the listeners the controls hold for it;
 * fast-forward and rewind have none there.
 */
public final class TransportControlsClickListener implements View.OnClickListener {
    private final TransportControls controls;
    private final byte kind;

    public TransportControlsClickListener(TransportControls controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                for (Object listener : TransportControls.getPauseButtonListeners(controls)) ((ButtonListener) listener).buttonPressed();
                break;
            case 1:
                for (Object listener : TransportControls.getVolumeButtonListeners(controls)) ((ButtonListener) listener).buttonPressed();
                break;
            case 4:
                press(TransportControls.getPlayButtonListener(controls));
                break;
            case 5:
                press(TransportControls.getStopButtonListener(controls));
                break;
            case 6:
                for (Object listener : TransportControls.getFullScreenListeners(controls)) ((ButtonListener) listener).buttonPressed();
                break;
            case 7:
                for (Object listener : TransportControls.getExitFullScreenListeners(controls)) ((ButtonListener) listener).buttonPressed();
                break;
            default:
                break;
        }
    }

    private static void press(ButtonListener listener) {
        if (listener != null) listener.buttonPressed();
    }
}
