package unnamed

/**
 * Hears how a create-profile request ended: created ([onSuccess]), refused with an error
 * ([onError]) or failed to complete ([onFailure]).
 */
interface CreateProfileListener {
    fun onError()

    fun onSuccess()

    fun onFailure(failure: RequestFailure)
}
