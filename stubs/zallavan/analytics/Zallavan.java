/*
 * Stand-in for the Zallavan audience-measurement SDK's entry point (not served): the members the
 * Echo tracker calls. It records that it was started and whether device identifiers may be used;
 * nothing is measured or sent.
 */
package zallavan.analytics;

import android.app.Application;
import android.content.Context;

public final class Zallavan {

    private static Application application;
    private static boolean useDeviceIdentifiers = true;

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
        useDeviceIdentifiers = use;
    }
}
