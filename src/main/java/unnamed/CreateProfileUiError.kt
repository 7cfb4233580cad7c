/*
 * Pairs a flag for whether an error shows with its optional type.
 */
package unnamed

data class CreateProfileUiError(
    val errorPresent: Boolean,
    val errorType: SharedUtils?
)
