package unnamed;

import android.widget.SeekBar;

import uk.co.quarator.smpan.ui.transportcontrols.TransportControls;

/** The controls' seek bar: while the user drags it the controls leave it alone and the label follows the thumb. */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final TransportControls controls;

    public SeekBarChangeListener(TransportControls controls) {
        this.controls = controls;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) TransportControls.updateSeekBarPosition(controls);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        TransportControls.setSeeking(controls, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        TransportControls.setSeeking(controls, false);
    }
}
