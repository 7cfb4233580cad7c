/*
 * Holds an executor beside a lock object, a pending list and a running flag. The constructor
 * throws NullPointerException for a null executor and does not keep its second argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskRunner {
    public final Executor executor;
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
    public boolean running;

    public SerialTaskRunner(Executor executor, ActivityInitAction activityInitAction) {
        executor.getClass();
        this.executor = executor;
    }
}
