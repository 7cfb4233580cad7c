package uk.co.quarator.android.sport.feature;

import uk.co.quarator.android.sport.status.StatusCallback;

/**
 * Hears a feature being switched on or off by its document, and each application status that
 * arrives while it listens.
 */
public interface FeatureListener {
    void onFeatureEnabledChanged(boolean enabled);

    void onStatusChanged(StatusCallback status);
}
