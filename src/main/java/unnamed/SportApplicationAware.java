package unnamed;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.SportApplicationImpl;

public interface SportApplicationAware {
    AppBuildConfig createBuildConfig();

    /**
     * Runs the function in place with the app's use cases, or with null while the core graph does
     * not exist yet: callers rely on running in place (MainActivity dispatches its start-up work on
     * either side of its content view) and take a missing graph as "no receiver". submit waits for
     * the graph instead.
     */
    default void dispatchAction(Function1 function) {
        SportApplicationImpl application = (SportApplicationImpl) this;
        function.invoke(application.getCoreInitialized() ? application.getCoreContext().getServices() : null);
    }

    /**
     * The content root's set-up hands its navigation set-up (LambdaAdapter2 kind 15) to the
     * application under this name: it runs as dispatchAction runs it.
     */
    default void register(Function1 function) {
        dispatchAction(function);
    }

    // Only implemented by SportApplicationImpl.
    default void submit(Function1 function) {
        SportApplicationImpl application = (SportApplicationImpl) this;
        // The function is queued on the application's task queue instead of running here.
        application.getTaskQueue().enqueue(new QueuedTask(function, application, (byte) 29));
    }
}
