package unnamed

/** Writes the typed text into the sign-in form's state: kind 19 the username, 20 the password. */
class TextUpdateLambdas(private val state: TextState, private val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
