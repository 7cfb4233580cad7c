/*
 * Concrete BaseTaskRunner that adds no behavior; its constructor passes every argument through
 * unchanged.
 */
package unnamed;

public final class BoundTaskRunner extends BaseTaskRunner {
    public BoundTaskRunner(AbstractDescriptor manager, TaskRunnerConfig taskRunnerConfigInput, ContextHolder2 logger,
                    boolean isPersistent, int priority, ThreadPool threadPool) {
        super(manager, taskRunnerConfigInput, logger, isPersistent, priority, threadPool);
    }
}
