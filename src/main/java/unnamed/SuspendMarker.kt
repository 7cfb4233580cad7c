package unnamed

/** Kotlin's COROUTINE_SUSPENDED marker, under the name the hand-compiled suspend code compares with. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
