/*
 * Builds an authenticated JSON POST that creates a profile, and turns a failed create-profile
 * response into a single UI event on callback. buildCreateProfileRequest reads the current tokens
 * through accessTokenHolder. It returns null when no token is set, so callers must handle a
 * missing request. handleCreateProfileResponse decodes the error body and emits exactly one of
 * CreateProfileFailed, DisplayNameInvalid or DateOfBirthInvalid.
 */
package uk.co.quarator.authtoolkit.profiles.network

import org.json.JSONObject
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import unnamed.ChannelHolder
import unnamed.CreateProfileFailed
import unnamed.CreateProfileViewModel
import unnamed.DateOfBirthInvalid
import unnamed.DisplayNameInvalid
import unnamed.HttpError
import unnamed.HttpRequest
import unnamed.HttpRequestBuilder
import unnamed.HttpResponse
import unnamed.JsonFormat
import unnamed.Logger3
import unnamed.ProfileService
import unnamed.TelemetryHub
import unnamed.TokenStore as TokenProvider
import unnamed.TokenStore

class CreateProfileClient(
    val callback: CreateProfileViewModel,
    val profileService: ProfileService,
    val environment: TelemetryHub,
    val createProfileUrl: String,
    val appName: String,
    tokenStore: TokenStore
) {
    /**
     * Wraps the injected store; buildCreateProfileRequest casts its tokenSource back to
     * TokenProvider, which is an import alias of TokenStore.
     */
    val accessTokenHolder = ChannelHolder(tokenStore)

    fun buildCreateProfileRequest(displayName: String, dateOfBirth: String): HttpRequest? {
        // When the store's current state has no value, this logs and returns null, so no
        // unauthenticated request is ever built.
        val tokens = (accessTokenHolder.tokenSource as TokenProvider).state().value() ?: run {
            Logger3.log("Access token not set")
            return null
        }
        val accessToken: AccessToken = tokens.accessToken
        // For example, appName "sport" gives "sport_authtoolkit_android".
        val appIdentifier = "${appName}_authtoolkit_android"

        val payload = JSONObject().apply {
            put("displayName", displayName)
            put("dateOfBirth", dateOfBirth)
        }

        // The bearer header carries the access token's tokenValue, and the body is the serialized
        // JSON object with exactly the keys displayName and dateOfBirth.
        return HttpRequestBuilder.forUrl(createProfileUrl).apply {
            headers["csrf"] = "1"
            headers["Authorization"] = "Bearer ${accessToken.tokenValue}"
            headers["app-identifier"] = appIdentifier
            headers["Content-Type"] = "application/json"
            method = "POST"
            body = payload.toString()
        }.build()
    }

    fun handleCreateProfileResponse(message: HttpError) {
        val body: HttpResponse = message.response

            val jsonString = body.data.toString(Charsets.UTF_8)
            // The body bytes are read as UTF-8 before decoding into CreateProfileErrorDto.
            val errorResponse = JsonFormat.json.decode(RemoteProfilesCreator.CreateProfileErrorDto.serializer(), jsonString)

            // A null validation list is treated like an empty one, so the server's top-level error
            // text is reported as a generic failure.
            val validationErrors = errorResponse.validation ?: emptyList()
            if (validationErrors.isEmpty()) {
                callback.emit(CreateProfileFailed(errorResponse.error))
            } else {
                // Only the first entry for each field is used, and an entry whose reason is null
                // counts as no error for that field.
                val displayNameError: String? = validationErrors.firstOrNull { it.field == "displayName" }?.reason
                val dateOfBirthError: String? = validationErrors.firstOrNull { it.field == "dateOfBirth" }?.reason

                // Display name takes precedence: if both fields fail, only DisplayNameInvalid is
                // emitted.
                if (displayNameError != null) {
                    // Show display name error
                    callback.emit(DisplayNameInvalid(displayNameError))
                } else if (dateOfBirthError != null) {
                    // Show date of birth error
                    callback.emit(DateOfBirthInvalid(dateOfBirthError))
                } else {
                    // General validation error
                    val errorMessage: String = validationErrors.mapNotNull { it.reason }.joinToString(", ")

                    // If every reason was null the joined string is empty, so the server's
                    // top-level error is used instead.
                    callback.emit(CreateProfileFailed(errorMessage.ifEmpty { errorResponse.error }))
                }
            }
    }
}
