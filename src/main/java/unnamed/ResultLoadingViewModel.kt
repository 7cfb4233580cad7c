package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model FlowFilter kind 14 starts its task on: the task ([LoadResultTask] kind 2) runs in
 * the view model's scope, awaits [loadResult] and hands the result to the caller's callback.
 * Nothing in the tree creates it or shows the original body, so the load is left to the view
 * model that extends it.
 */
abstract class ResultLoadingViewModel : ViewModel() {
    /** The result the caller's callback gets. */
    abstract suspend fun loadResult(): Any?
}
