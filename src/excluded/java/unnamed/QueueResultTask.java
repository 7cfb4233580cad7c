/*
 * Runs one connection plan attempt and posts its result onto a shared result queue, but only while
 * that plan is still listed as pending. If the attempt throws, the result carries the exception
 * instead of letting it escape. Every normal completion returns -1.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueueResultTask extends AbstractTask {
    public final ConnectionPlan source;
    public final TaskQueues queues;

    public QueueResultTask(String name, ConnectionPlan source, TaskQueues queues) {
        super(name, true);
        this.source = source;
        this.queues = queues;
    }

    @Override
    public final long call() {
        try {
            ConnectionPlan source = this.source;
            PlanAttemptResult result;

            try {
                result = source.attempt();
            } catch (Throwable exception) {
                result = new PlanAttemptResult(source, exception, 2);
            }

            TaskQueues queues = this.queues;
            // A plan dropped from the pending list during the attempt has its result discarded. If
            // put is interrupted, the InterruptedException is rethrown unwrapped through
            // sneakyThrow.
            if (((CopyOnWriteArrayList)queues.pendingPlans).contains(source)) {
                ((LinkedBlockingDeque)queues.resultQueue).put(result);
            }

            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as InterruptedException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
