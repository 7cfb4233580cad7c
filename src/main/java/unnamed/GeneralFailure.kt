package unnamed

/** A profile could not be created for a reason the server states in [errorMessage]. */
data class GeneralFailure(val errorMessage: String?) : SharedUtils()
