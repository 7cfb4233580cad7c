/*
 * Timeout policy that ignores every setting: withDelay and withTimeout return this same instance
 * unchanged, and flush does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimer extends TimeoutPolicy {
    @Override
    public final TimeoutPolicy withDelay(long timeout) {
        return this;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final TimeoutPolicy withTimeout(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
