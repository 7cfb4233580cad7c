package unnamed

import uk.co.quarator.android.sport.SportApplicationImpl

/** An action dispatched to the application: it gets the app's use cases once the core graph exists. */
class QueuedTask(val function: Function1<*, *>, val application: SportApplicationImpl, val variant: Byte) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (function as Function1<Any?, Any?>).invoke(application.coreContext.services)
    }
}
