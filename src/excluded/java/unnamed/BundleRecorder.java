/*
 * Records lifecycle progress for each name in one Bundle: 1 for created, 2 for started and 3 for
 * stopped. A later call overwrites the earlier value, and the ready, finished and failed callbacks
 * do nothing.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRecorder implements LifecycleRecorder {
    public final Bundle bundle = new Bundle();

    /**
     * The record methods are synchronized so that callers on several threads never write the
     * Bundle at the same time.
     */
    @Override
    public final synchronized void recordCreated(String str) {
        this.bundle.putInt(str, 1);
    }

    @Override
    public final synchronized void recordStarted(String str) {
        this.bundle.putInt(str, 2);
    }

    @Override
    public final synchronized void recordStopped(String str, String str2) {
        this.bundle.putInt(str, 3);
    }

    @Override
    public final void onFailed(String str) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onReady() {
    }
}
