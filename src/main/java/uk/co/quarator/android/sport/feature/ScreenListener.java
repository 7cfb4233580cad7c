package uk.co.quarator.android.sport.feature;

import uk.co.quarator.android.sport.status.ViewStatus;

/**
 * A screen that redraws itself when its status changes.
 */
public interface ScreenListener {
    void onStatusUpdated(ViewStatus status);
}
