/*
 * Shares an initialization flag, starting false, and an initially empty reference across threads
 * through atomics.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference holder = new AtomicReference<>();
}
