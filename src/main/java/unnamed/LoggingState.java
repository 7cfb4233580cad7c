/*
 * A process-wide AtomicBoolean that starts false and can be read or set from any thread without
 * locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LoggingState {
    public static final AtomicBoolean loggingEnabled;

    static {
        Logger.getLogger(LoggingState.class.getName());
        loggingEnabled = new AtomicBoolean(false);
    }
}
