/*
 * A BaseTask that also carries an AnnotationKey, which it returns from getConfig.
 */
package unnamed;

public final class ConfiguredTask extends BaseTask {
    public final AnnotationKey config;

    public ConfiguredTask(AnnotationKey someAnnotationKey, JobQueue someJobQueue, ExecutionStep someExecutionStep, TaskCallback taskCallback) {
        super(someJobQueue, someExecutionStep, taskCallback);
        config = someAnnotationKey;
    }

    @Override
    public final AnnotationKey getConfig() {
        return config;
    }
}
