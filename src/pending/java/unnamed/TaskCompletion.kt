package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/** The completion a connection's result is set on (Play services' TaskCompletionSource). */
typealias TaskCompletion = TaskCompletionSource<Any?>
