/*
 * Stand-in for the Zallavan audience-measurement SDK's entry point (not served): the members the
 * Echo tracker calls. It records that it was started; nothing is measured or sent, so whether device
 * identifiers may be used changes nothing.
 */
package zallavan.analytics;

import android.app.Application;
import android.content.Context;

public final class Zallavan {

    private static Application application;

    private Zallavan() {
    }

    /** Starts the SDK for the application (once; later calls keep the first). */
    public static synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }

    /** Whether the SDK may read device identifiers (the Echo tracker turns them off). */
    public static synchronized void shouldUseDeviceIdentifiers(boolean use, Context context) {
    }
}
