package unnamed

/** An authorisation code exchanged for tokens, with the verifier that goes with it when the flow used one. */
data class AuthCode(val code: String, val verifier: String?)
