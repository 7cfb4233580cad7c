/*
 * Seeks cast playback when the user lets go of the control screen's duration bar. The bar's
 * progress goes to the registry's "cast" feature, which multiplies it by 1000 for the cast
 * service.
 */
package uk.co.quarator.android.sport.feature.cast.ui;

import android.widget.SeekBar;

import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.cast.CastController;

/**
 * The control screen's duration bar (in seconds): where the user lets go, playback seeks to.
 */
class DurationSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final CastControlActivity activity;

    DurationSeekListener(CastControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        CastController castController = (CastController) FeatureRegistry.getFeature("cast");
        // Only the release seeks, so a drag sends a single request. getFeature gives null until
        // FeatureRegistry.initialize has run.
        castController.seekTo(seekBar.getProgress());
    }
}
