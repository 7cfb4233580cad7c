/*
 * Holds one process-wide AtomicBoolean, starting false, for atomic test-and-set across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags2 {
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
