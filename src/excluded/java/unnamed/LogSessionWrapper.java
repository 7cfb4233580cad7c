/*
 * Holds a platform LogSessionId; the static block runs LogSessionIdCompat initialization once when
 * the class first loads.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionWrapper {
    public static final int UNSET = 0;
    public final LogSessionId logSessionId;

    static {
        LogSessionIdCompat.initialize();
    }

    public LogSessionWrapper(LogSessionId sessionId) {
        this.logSessionId = sessionId;
    }
}
