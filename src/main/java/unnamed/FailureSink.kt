package unnamed

/** Told that the work it waits on failed (MultiTypeHolder2.onError). */
fun interface FailureSink {
    fun signalFailure()
}
