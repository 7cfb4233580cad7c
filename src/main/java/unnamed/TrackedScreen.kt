package unnamed

/** A screen whose tracking state (its latest tracking result) is reported with its visibility. */
fun interface TrackedScreen {
    fun trackingState(): State

    data class State(@JvmField val result: Any?)
}
