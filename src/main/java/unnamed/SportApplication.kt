package unnamed

import androidx.lifecycle.ViewModelProvider

/** What the app's screens, services and receivers reach through the application. */
interface SportApplication : SportApplicationAware {
    val taskQueue: AppTaskQueue

    val viewModelFactory: ViewModelProvider.Factory
}
