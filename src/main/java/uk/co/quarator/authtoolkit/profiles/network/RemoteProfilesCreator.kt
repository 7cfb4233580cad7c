/*
 * Creates a profile on the server with a POST request that carries a display name and a date of
 * birth, and reports the outcome to a listener rather than returning it. createProfile builds the
 * request with the stored access token and hands it to the HTTP client. The client's success
 * callback parses the body for the new profile ID. The failure callback clears cookies and then
 * parses an error body, whose validation entries decide which error the listener gets.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import unnamed.CookieClearer
import unnamed.IdAuthHttpClient as HttpClient
import unnamed.HttpClientError
import unnamed.IdAuthHttpResponse as HttpResponse
import unnamed.IdAuthHttpRequest as HttpRequest
import unnamed.IdAuthHttpRequestBuilder as HttpRequestBuilder
import com.google.gson.annotations.SerializedName as JsonKey
import unnamed.ProfileCreationListener as CreateProfileListener
import org.json.JSONObject
import unnamed.AccessTokenStore
import unnamed.TokenStore as SimpleStore

class RemoteProfilesCreator(
    private val createProfileListener: CreateProfileListener,
    private val httpClient: HttpClient,
    private val cookieClearer: CookieClearer,
    private val baseUrl: String,
    private val appIdentifier: String,
    simpleStore: SimpleStore,
) {

    /**
     * The token is read from this store each time a request is built, so a token saved after
     * construction is still used.
     */
    private val accessTokenStore = AccessTokenStore(simpleStore)

    @Keep
    @Serializable
    data class CreateProfileErrorDto(
        @JsonKey("error") val error: String,
        @JsonKey("validation") val validation: List<CreateProfileValidationItem>? = null,
    )

    @Keep
    private data class CreateProfileResponseDto(
        @JsonKey("childProfileId") val profileId: String?,
    )

    @Keep
    @Serializable
    data class CreateProfileValidationItem(
        @JsonKey("field") val field: String?,
        @JsonKey("reason") val reason: String?,
    )

    fun createProfile(displayName: String, dob: String) {
        try {
            httpClient.sendRequest(
                buildCreateRequest(displayName, dob),
                { onSuccess(it) },
                { onFailure(it) },
            )
        } catch (e: Exception) {
            // This catches exceptions raised while building or sending the request, such as a
            // missing access token, and reports them as RequestFailed. A null message becomes an
            // empty string.
            createProfileListener.onError(CreateProfileError.RequestFailed(e.message ?: ""))
        }
    }

    private fun onSuccess(response: HttpResponse<ByteArray>) {
        handleCreateResponse(response)
    }

    private fun onFailure(httpClientError: HttpClientError) {
        handleHttpError(httpClientError)
    }

    private fun buildCreateRequest(displayName: String, dob: String): HttpRequest<ByteArray> {
        val tokenData = accessTokenStore.read().asNullable()
        // A missing token data object and a missing token both end here, and createProfile catches
        // the throw.
        val accessToken = tokenData?.accessToken() ?: throw IllegalStateException("Access token not set")

        // The body serializes to a JSON object with displayName and dateOfBirth keys.
        val payload = JSONObject().apply {
            put("displayName", displayName)
            put("dateOfBirth", dob)
        }

        return HttpRequestBuilder.forUrl(baseUrl)
            .header("csrf", "1")
            .header("Authorization", "bearer ${accessToken.tokenValue()}")
            .header("app-identifier", appIdentifier)
            .header("Content-Type", "application/json")
            .method("POST")
            .body(payload.toString())
            .build()
    }

    private fun parseResponseDto(
        response: HttpResponse<ByteArray>,
    ): CreateProfileResponseDto {
        return Gson()
            .fromJson(
                String(response.responseData, Charsets.UTF_8),
                CreateProfileResponseDto::class.java,
            )
    }

    private fun handleCreateResponse(response: HttpResponse<ByteArray>) {
        try {
            val dto = parseResponseDto(response)
            // A null or empty childProfileId counts as malformed, so the listener is never given a
            // blank ID.
            if (dto.profileId.isNullOrEmpty()) {
                createProfileListener.onError(CreateProfileError.MalformedResponse("missing value for profile ID"))
            } else {
                // The empty-string fallback only satisfies the nullable type, because the check
                // above has already excluded null.
                createProfileListener.onProfileCreated(dto.profileId ?: "")
            }
        } catch (e: JsonSyntaxException) {
            createProfileListener.onError(CreateProfileError.MalformedResponse(e.message ?: ""))
        }
    }

    private fun parseErrorDto(response: HttpResponse<*>): CreateProfileErrorDto =
        Gson().fromJson(
            String(response.responseData, Charsets.UTF_8),
            CreateProfileErrorDto::class.java,
        )

    private fun handleValidationErrors(httpClientError: HttpClientError) {
        val dto = parseErrorDto(httpClientError.response)
        // A body without a validation list is treated as having no entries and is reported with
        // its top-level error text.
        val validationErrors = dto.validation ?: emptyList()

        if (validationErrors.isEmpty()) {
            createProfileListener.onError(CreateProfileError.GeneralError(dto.error))
            return
        }

        val nameReason =
            validationErrors.firstOrNull { it.field == "displayName" }?.reason
        val dobReason =
            validationErrors.firstOrNull { it.field == "dateOfBirth" }?.reason

        // A display name problem is reported before a date of birth problem
        if (nameReason != null) {
            createProfileListener.onError(CreateProfileError.InvalidDisplayName(nameReason))
            return
        }

        if (dobReason != null) {
            createProfileListener.onError(CreateProfileError.InvalidDateOfBirth(dobReason))
            return
        }

        // For example, entries for other fields with reasons "too long", null and "bad" give "too
        // long, bad". If every reason is null, the top-level error is used instead.
        val aggregatedReasons = validationErrors.mapNotNull { it.reason }.joinToString(", ")
        val message = if (aggregatedReasons.isNotEmpty()) {
            aggregatedReasons
        } else {
            dto.error
        }

        createProfileListener.onError(CreateProfileError.GeneralError(message))
    }

    private fun handleHttpError(httpClientError: HttpClientError) {
        try {
            // Cookies are cleared before the body is parsed, so they are cleared even when the
            // error body is malformed.
            cookieClearer.clearCookies()
            handleValidationErrors(httpClientError)
        } catch (e: JsonSyntaxException) {
            createProfileListener.onError(CreateProfileError.MalformedResponse(e.message ?: ""))
        }
    }
}
