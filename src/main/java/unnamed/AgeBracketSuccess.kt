/*
 * Success result carrying an age bracket; its toString prints the label Success.
 */
package unnamed

data class AgeBracketSuccess(
    val ageBracket: String,
) : Logger3() {
    override fun toString(): String = "Success(ageBracket=$ageBracket)"
}
