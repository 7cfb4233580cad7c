package uk.co.quarator.authtoolkit.profiles.network

/**
 * Why a create-profile request of RemoteProfilesCreator failed, each with the detail it reports:
 * the request could not be sent, the answer could not be read, the server refused it (its error
 * text or the joined validation reasons), or it rejected the display name or the date of birth.
 */
sealed class CreateProfileError(val detail: String?) {
    class RequestFailed(detail: String) : CreateProfileError(detail)
    class MalformedResponse(detail: String) : CreateProfileError(detail)
    class GeneralError(detail: String?) : CreateProfileError(detail)
    class InvalidDisplayName(detail: String) : CreateProfileError(detail)
    class InvalidDateOfBirth(detail: String) : CreateProfileError(detail)

    override fun toString(): String = "${javaClass.simpleName}($detail)"
}
