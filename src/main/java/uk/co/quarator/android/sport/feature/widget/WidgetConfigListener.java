package uk.co.quarator.android.sport.feature.widget;

import uk.co.quarator.android.sport.status.ViewStatus;

/** Hears when a request for the headlines widgets' config ends. */
public interface WidgetConfigListener {
    /** The request failed; the message says why. */
    void onConfigError(int errorMessageResId);

    /** The request succeeded; the status is the network's. */
    void onConfigStatus(ViewStatus status);
}
