package uk.co.quarator.android.sport.feature.push;

/**
 * Told when the push feature's state or its enabled flag changes.
 */
public interface PushStateListener {
    void onPushStateChanged(int state);

    void onPushEnabledChanged(boolean isEnabled);
}
