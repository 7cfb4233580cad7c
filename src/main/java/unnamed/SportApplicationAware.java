package unnamed;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.SportApplicationImpl;

public interface SportApplicationAware {
    AppBuildConfig createBuildConfig();

    /** Runs the function with the app's use cases once the core graph exists. */
    default void dispatchAction(Function1 function) {
        submit(function);
    }

    // Only implemented by SportApplicationImpl.
    default void submit(Function1 function) {
        SportApplicationImpl application = (SportApplicationImpl) this;
        // The function is queued on the application's task queue instead of running here.
        application.getTaskQueue().enqueue(new QueuedTask(function, application, (byte) 29));
    }
}
