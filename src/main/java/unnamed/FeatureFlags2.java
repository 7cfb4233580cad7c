/*
 * Two process-wide boolean flags, both false when the class loads, that any thread can read and
 * set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags2 {
    public static final AtomicBoolean isEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean isReady = new AtomicBoolean(false);
}
