package uk.co.quarator.android.sport.feature.cast.ui;

import android.widget.SeekBar;

import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.cast.CastController;

/**
 * The control screen's volume bar: a move by the user sets the device volume to the bar's
 * percentage.
 */
class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final CastControlActivity activity;

    VolumeSeekListener(CastControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            CastController castController = (CastController) FeatureRegistry.getFeature("cast");
            castController.setVolume(progress / 100.0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
