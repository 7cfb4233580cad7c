package unnamed

/** Receives a finished request's result (MultiTypeHolder2's relay role implements it and forwards to the next one). */
interface ResultCallback6 {
    fun onResult(result: ResultEnvelope)
}
