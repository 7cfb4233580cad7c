/*
 * Holds an executor, a clock source, a service helper and two limit gates so they can be passed
 * around together; it runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBundle {
    public final Executor executor;
    public final ClockSource clock;
    public final ServiceHelper store;
    public final LimitGate primaryLimiter;
    public final LimitGate secondaryLimiter;
    /**
     * Shared across instances and named after TransportCore's class, not this one.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportCore.class.getName());


    public ExecutorBundle(
            Executor executor,
            ClockSource clock,
            ServiceHelper store,
            LimitGate primaryLimiter,
            LimitGate secondaryLimiter) {
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.primaryLimiter = primaryLimiter;
        this.secondaryLimiter = secondaryLimiter;
    }
}
