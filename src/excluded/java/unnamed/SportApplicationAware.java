package unnamed;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.SportApplicationImpl;

public interface SportApplicationAware {
    // Only implemented by SportApplicationImpl.
    default void submit(Function1 function) {
        SportApplicationImpl application = (SportApplicationImpl) this;
        // The function is queued on the application's task queue instead of running here.
        application.getTaskQueue().enqueue(new QueuedTask(function, application, (byte) 29));
    }
}
