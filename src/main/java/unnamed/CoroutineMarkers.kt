package unnamed

/** The marker a suspending body returns when it suspended (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED). */
object CoroutineMarkers {
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
